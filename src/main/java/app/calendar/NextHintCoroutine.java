/*
 * When run, checks b() on the solver's N field and, only when that is false, passes the solver's
 * j() result to the hint sink's f. Each launch goes through a or d, which copy the two captured
 * references onto the new completion.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import V.i0_2;

public final class NextHintCoroutine extends r6.i_2 implements y6.e_2 {
    public final E.N solver;
    public final i0_2 hintSink;

    public NextHintCoroutine(E.e_2 solverState,
                      i0_2 sharedPreferencesRepository, p6.d_2 completion) {
        super(2, completion);
        this.solver = solverState;
        this.hintSink = sharedPreferencesRepository;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        // The cast back to E.e_2 holds because the constructor accepts only that type.
        return new NextHintCoroutine((E.e_2) solver, hintSink, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((NextHintCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        E.N current = this.solver;
        if (!current.N.b()) {
            this.hintSink.f(current.j());
        }
        return Unit.INSTANCE;
    }
}
