/*
 * A Parcelable enum whose items carry a drawable and a title string resource; only the constant's
 * name crosses the parcel, and valueOf restores the same constant on the reading side.
 */
package com.pelvivio.cleaner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.cleaner.R

enum class PiarModelUi(
    val imageDrawableId: Int = 0,
    val imageTitle: Int = 0
) : Parcelable {
    /**
     * NONE and DEFAULT keep the default 0 for both ids, so they have no image or title of their
     * own.
     */
    NONE,
    DEFAULT,
    AUTO(
        imageDrawableId = R.drawable.ic_auto,
        imageTitle = R.string.ads_auto
    ),
    NO_ADS(
        imageDrawableId = R.drawable.ic_no_ads,
        imageTitle = R.string.ads_text
    ),
    SUPPORT(
        imageDrawableId = R.drawable.ic_support,
        imageTitle = R.string.ads_support
    );

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PiarModelUi> {
        override fun createFromParcel(parcel: Parcel): PiarModelUi {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PiarModelUi?> {
            return arrayOfNulls(size)
        }
    }
}
