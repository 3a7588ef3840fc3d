package app.calendar

import R.q1_2
import R.x1
import R.y1_2
import R.a
import R.b
import R.d
import R.g

class PlayButtonLambda(
    private val enabled: Boolean,
) : (A.Y_2, V.q_2, Int) -> Unit {


    override fun invoke(scope: A.Y_2, composer: V.q_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.P()
        } else {
            val ref: Long
            // Enabled reads the g colour of x1 and disabled reads the d colour.
            if (enabled) {
                composer.V(871650809)
                ref = (composer.l(y1_2.a) as x1).g.a.b
                composer.r(false)
            } else {
                composer.V(871650878)
                ref = (composer.l(y1_2.a) as x1).d.a.b
                composer.r(false)
            }

            // The label is always "Play". Only its colour depends on enabled.
            q1_2.b(
                "Play", null, 0L, ref, null, null, null, 0L, null, Y0.f_2(3), 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 130550
            )
        }
    }

}
