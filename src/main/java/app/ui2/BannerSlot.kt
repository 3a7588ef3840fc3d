package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zendetor.kukusudoku.R

/** The banner ad slot of a screen: a banner view made by [BannerAdFactory] for [adUnitId]. */
@Composable
fun BannerSlot(modifier: Modifier = Modifier, adUnitId: String = stringResource(R.string.banner_ad_unit_id)) {
    AndroidView(factory = BannerAdFactory(adUnitId), modifier = modifier.fillMaxWidth())
}
