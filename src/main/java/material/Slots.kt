package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.GroupComposer

/** Material's icon drawn at the place of [composer]: the compiled-form call of a slot's icon. */
fun Icon(imageVector: ImageVector, contentDescription: String?, composer: Composer) =
    GroupComposer(composer).compose { androidx.compose.material3.Icon(imageVector, contentDescription) }

/** Material's text drawn at the place of [composer]: the compiled-form call of a slot's label. */
fun Text(text: String, composer: Composer) = GroupComposer(composer).compose { androidx.compose.material3.Text(text) }
