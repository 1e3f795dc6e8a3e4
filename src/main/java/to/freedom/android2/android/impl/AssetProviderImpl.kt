package to.freedom.android2.android.impl

import android.content.Context
import to.freedom.android2.android.AssetProvider

class AssetProviderImpl(
    private val context: Context,
) : AssetProvider {

    override fun getAsset(asset: AssetProvider.Asset): Any = when (asset) {
        AssetProvider.Asset.DeprecatedTimeZones -> readText(asset.fileName)
    }

    private fun readText(fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
