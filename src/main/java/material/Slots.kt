package material

import V.q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Material's icon drawn at the place of [composer]: the compiled-form call of a slot's icon. */
fun Icon(imageVector: ImageVector, contentDescription: String?, composer: Composer) =
    q_2(composer).compose { androidx.compose.material3.Icon(imageVector, contentDescription) }

/** Material's text drawn at the place of [composer]: the compiled-form call of a slot's label. */
fun Text(text: String, composer: Composer) = q_2(composer).compose { androidx.compose.material3.Text(text) }
