/*
 * Converts between API and app profile models. map turns a received private profile into cached
 * profile data with a parsed birth date and loyalty figures. toDataModel turns an edit model into
 * an update request with a formatted birth date and a base64 picture payload. Both directions use
 * the one date formatter, so parsing and printing follow the same pattern.
 */
package com.brivono.profile.mapper

import com.brivono.common.cache.profile.Loyalty
import com.brivono.common.cache.profile.LoyaltyLevel
import com.brivono.common.cache.profile.LoyaltyPoints
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.profile.ImageBase64Converter
import com.brivono.profile.api.model.PrivateProfile
import com.brivono.profile.api.model.UpdatePrivateProfileData
import com.brivono.profile.model.PrivateProfileUpdateModel

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class PrivateProfileMapper internal constructor(private val imageBase64Converter: ImageBase64Converter) {

    companion object {
        private val apiDateFormatter = DateTimeFormat.forPattern("yyy-MM-dd")
        private const val IMAGE_PAYLOAD_PREFIX = "data:image/png;base64,"
    }

    /**
     * The small, medium and large transformations feed smallProfilePicture, mediumProfilePicture and
     * largeProfilePicture. isClubUser is true exactly when loyalty is present.
     */
    fun map(privateProfile: PrivateProfile): PrivateProfileData {
        return PrivateProfileData(
            firstName = privateProfile.givenName,
            lastName = privateProfile.familyName,
            dateOfBirth = privateProfile.dateOfBirth.toLocalDate(),
            email = privateProfile.email,
            milesNumber = privateProfile.milesNumber,
            smallProfilePicture = privateProfile.profilePicture.transformations.small,
            mediumProfilePicture = privateProfile.profilePicture.transformations.medium,
            largeProfilePicture = privateProfile.profilePicture.transformations.large,
            isClubUser = privateProfile.loyalty != null,
            loyalty = privateProfile.loyalty?.toLoyaltyModel(),
        )
    }

    /**
     * A null birth date or picture becomes a null field in the request.
     */
    fun toDataModel(privateProfile: PrivateProfileUpdateModel): UpdatePrivateProfileData {
        return UpdatePrivateProfileData(
            familyName = privateProfile.familyName,
            givenName = privateProfile.givenName,
            dateOfBirth = privateProfile.dateOfBirth.toApiDate(),
            profilePicture = createPicturePayload(privateProfile),
            milesNumber = privateProfile.milesNumber,
        )
    }

    /**
     * Null stays null. A non-null string that does not fit the pattern makes Joda throw
     * IllegalArgumentException.
     */
    private fun String?.toLocalDate(): LocalDate? = this?.let { apiDateFormatter.parseLocalDate(it) }

    private fun LocalDate?.toApiDate(): String? = this?.let { apiDateFormatter.print(it) }

    /**
     * The picture is sent as a data URI: the PNG prefix followed by the converter's base64 text.
     * With no picture, the payload is null.
     */
    private fun createPicturePayload(privateProfileUpdateModel: PrivateProfileUpdateModel): String? {
        return privateProfileUpdateModel.profilePicture?.let { profilePicture ->
            IMAGE_PAYLOAD_PREFIX + imageBase64Converter.toBase64String(profilePicture)
        }
    }

    /**
     * Missing points or level objects and missing minimum-point values become 0, while the current
     * and next level names stay null. A loyalty block with no points therefore still maps to zero
     * counts.
     */
    private fun PrivateProfile.Loyalty.toLoyaltyModel(): Loyalty {
        return Loyalty(
            points = LoyaltyPoints(
                active = points?.active ?: 0,
                prebooked = points?.prebooked ?: 0,
                total = points?.total ?: 0,
            ),
            level = LoyaltyLevel(
                current = level?.current,
                currentMinPoints = level?.currentMinPoints ?: 0,
                next = level?.next,
                nextMinPoints = level?.nextMinPoints ?: 0,
            ),
            loyaltyRegistrationDate = loyaltyRegistrationDate,
        )
    }
}
