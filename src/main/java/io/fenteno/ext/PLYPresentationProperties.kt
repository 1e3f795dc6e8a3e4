/*
 * Holds the options for showing a presentation: several ids, close-button visibility, colours and
 * two callbacks. It is Parcelable so it can travel in a Parcel. writeToParcel writes nine values
 * in a fixed order, and the private Parcel constructor reads them back in that same order, so the
 * two must change together. Callbacks and body-level state are not written, so a copy rebuilt from
 * a Parcel has null callbacks and no cached id or handler.
 */
package io.fenteno.ext

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.models.PLYPlan

data class PLYPresentationProperties(
    val placementId: String? = null,
    val presentationId: String? = null,
    val productId: String? = null,
    val planId: String? = null,
    val contentId: String? = null,
    val displayCloseButton: Boolean = true,
    val onLoaded: ((Boolean) -> Unit)? = null,
    val onClose: (() -> Unit)? = null,
    val backgroundColor: String? = null,
    val progressColor: String? = null,
    internal val requestId: String? = null,
) : Parcelable {

    /**
     * Declared in the body, so it is left out of the data-class equals, hashCode and copy, and it
     * is not parcelled.
     */
    internal var cachedPresentationId: String? = null

    internal var resultHandler: ((PLYProductViewResult, PLYPlan?) -> Unit)? = null

    /**
     * Chains through the two-id constructor and then the three-argument one, ending with
     * placementId and contentId as null.
     */
    constructor(presentationId: String): this(null, presentationId)
    constructor(placementId: String?, presentationId: String): this(placementId, presentationId, null)
    /**
     * Delegates to the Boolean-first constructor below, with displayCloseButton set to true.
     */
    constructor(onLoaded: (Boolean) -> Unit, onClose: () -> Unit): this(true, onLoaded, onClose)
    constructor(onClose: () -> Unit): this(null, null, null, null, null, true, null, onClose, null, null)
    constructor(displayCloseButton: Boolean, onLoaded: (Boolean) -> Unit, onClose: () -> Unit): this(null, null, null, null, null, displayCloseButton, onLoaded, onClose, null, null)

    constructor(placementId: String?, presentationId: String, contentId: String?): this(
        placementId = placementId,
        presentationId = presentationId,
        productId = null,
        planId = null,
        contentId = contentId,
        displayCloseButton = true,
        onLoaded = null,
        onClose = null,
    )

    override fun toString(): String {
        return "PLYPresentationProperties(placementId=$placementId, presentationId=$presentationId, productId=$productId, planId=$planId, contentId=$contentId, displayCloseButton=$displayCloseButton, onLoaded=$onLoaded, onClose=$onClose, backgroundColor=$backgroundColor, progressColor=$progressColor, requestId=$requestId)"
    }

    /**
     * The two nulls fill onLoaded and onClose, which are not parcelled; for example, the sixth
     * read must be the close-button int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        null,
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placementId)
        dest.writeString(presentationId)
        dest.writeString(productId)
        dest.writeString(planId)
        dest.writeString(contentId)
        // True is stored as 1 and false as 0, and they are read back as readInt() != 0.
        dest.writeInt(if(displayCloseButton) 1 else 0)
        dest.writeString(backgroundColor)
        dest.writeString(progressColor)
        dest.writeString(requestId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLYPresentationProperties> {

            override fun createFromParcel(parcel: Parcel): PLYPresentationProperties {
                return PLYPresentationProperties(parcel)
            }

            override fun newArray(size: Int): Array<PLYPresentationProperties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
