package to.freedom.android2.android

/**
 * Reads the files bundled in the app's assets.
 */
interface AssetProvider {

    /** The content of [asset]; a text asset comes as a String. */
    fun getAsset(asset: Asset): Any

    sealed class Asset(val fileName: String) {
        /** JSON object mapping each deprecated time zone id to the id that replaces it. */
        data object DeprecatedTimeZones : Asset("deprecated_time_zones.json")
    }
}
