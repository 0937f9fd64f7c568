/*
 * Builds the presenter objects that the booking form's field, group and module controls call back
 * into, each one an anonymous implementation of that control's Presenter contract. Every factory
 * captures the BookingServiceContract, tracker or activity passed to it, plus the shared
 * BookingFormPresenter held by this class. Reads go to the service or the payment manager. Writes
 * go through setServiceFormFieldValue or direct service properties, and changes that add new field
 * controls call onNewFieldControlInBookingForm. Focus and error events from text, date and
 * checkbox fields go to one pair of tracking helpers, which send applicant-group fields to
 * separate applicant tracker calls.
 */
package com.brivono.booking.ui.presenter

import android.net.Uri
import com.brivono.booking.BookingActivity
import com.brivono.booking.BookingFormPresenter
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.tracking.BookingFormTracker
import com.brivono.booking.ui.BookingFormFieldValueTranslator
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.booking.ui.builder.control.field.CheckboxFormBaseControlContract
import com.brivono.booking.ui.builder.control.field.DateFormBaseControlFieldContract
import com.brivono.booking.ui.builder.control.field.TextFormBaseControlFieldContract
import com.brivono.booking.ui.builder.control.group.ApplicantFormGroupControlContract
import com.brivono.booking.ui.builder.control.group.TravelerFormGroupControlContract
import com.brivono.booking.ui.builder.control.module.CouponFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.CustomerCommentModuleControlContract
import com.brivono.booking.ui.builder.control.module.FlexIncludedFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.FlexOptionFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControl
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.PaymentFormModuleControl
import com.brivono.booking.ui.builder.control.module.PaymentFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.ReservationFormModuleControlContract
import com.brivono.common.ui.view.WebViewActivity
import org.joda.time.LocalDate
import java.util.UUID

/**
 * Holds no state of its own beyond bookingFormPresenter, so every presenter it returns shares that
 * one form presenter along with its payment manager, form builder, view and app config.
 */
class BookingFormControlsPresenter(
        val bookingFormPresenter: BookingFormPresenter) {

    fun provideApplicantFormGroupPresenter(context: BookingActivity,
                                           bookingService: BookingServiceContract,
                                           bookingFormTracker: BookingFormTracker,
                                           formFieldValueTranslator: BookingFormFieldValueTranslator): ApplicantFormGroupControlContract.Presenter {
        return object : ApplicantFormGroupControlContract.Presenter {
            override fun onContractorSpinnerOpened(contractorGroupNode: BookingFormNode) {
            }

            override fun onContractorSpinnerClosed(contractorGroupNode: BookingFormNode) {
            }

            /**
             * The list is assembled by BookingFormControlsPresenterUtil from the service and the
             * translator; each pair holds a contractor group node and its display string.
             */
            override fun getAvailableContractors(): List<Pair<BookingFormNode, String>> {
                return BookingFormControlsPresenterUtil.getAvailableContractors(context, bookingService, formFieldValueTranslator)
            }

            override fun onContractorSelected(contractorGroupNode: BookingFormNode) {
                BookingFormControlsPresenterUtil.onContractorSelected(contractorGroupNode, bookingService)
            }

            /**
             * Requires a contractor to have been selected in the service already; if
             * selectedContractorGroupNode is null, the non-null assertion throws.
             */
            override fun getCurrentlySelectedContractor(): BookingFormNode {
                return bookingService.selectedContractorGroupNode!!
            }
        }
    }

    fun providePaymentFormModulePresenter(context: BookingActivity,
                                          bookingService: BookingServiceContract,
                                          bookingFormTracker: BookingFormTracker): PaymentFormModuleControlContract.Presenter {
        return object : PaymentFormModuleControlContract.Presenter {
            override fun createPaymentFields(paymentGroupNode: BookingFormNode): List<BaseControlField<*>> {
                // Each field node in the given payment group becomes a control built by the form
                // builder's field factory, so the result follows the order returned by
                // getFieldNodesInGroup.
                return bookingService.getFieldNodesInGroup(paymentGroupNode).map { bookingFormPresenter.bookingFormBuilder.fieldFactory.createControl(context, bookingService.getFormField(it), it) }
            }

            /**
             * Recomputed on every read, with one row per country-specific payment group node and
             * in the same order, so row indexes match the positions used by
             * paymentSelectorPosition.
             */
            override val paymentSelectorValues: List<PaymentFormModuleControl.PaymentSelectorRowData> get() {
                val paymentManager = bookingFormPresenter.bookingFormPaymentManager
                val countrySpecificPaymentGroupNodes = paymentManager.getCountrySpecificPaymentGroupNodes()

                return countrySpecificPaymentGroupNodes
                        .map<BookingFormNode, PaymentFormModuleControl.PaymentSelectorRowData> { paymentGroupNode ->
                            val fieldGroup = bookingService.getFormFieldGroup(paymentGroupNode)
                            // The group's text is used as the row title, and the group name is the
                            // fallback when that text is null.
                            val title = fieldGroup.text ?: fieldGroup.name
                            val paymentOptions = paymentManager.getPaymentOptions(paymentGroupNode)
                            // Each payment option is paired with the credit card type the payment
                            // manager reports for it, so the row can show both.
                            val options = paymentOptions.map { Pair(it, paymentManager.getCreditCardType(it)) }
                            PaymentFormModuleControl.PaymentSelectorRowData(paymentGroupNode, title, options) }
            }

            /**
             * Defaults to the first row when nothing is selected yet.
             */
            override val paymentSelectorPosition: Int get() {
                var position = 0
                val selectedPaymentGroupNode = bookingService.selectedPaymentGroupNode
                if (selectedPaymentGroupNode != null) {
                    position = bookingFormPresenter.bookingFormPaymentManager.getCountrySpecificPaymentGroupNodes().indexOf(selectedPaymentGroupNode)
                    // indexOf returns -1 when the selected node is not among the country-specific
                    // groups, and this check turns that into row 0. Index 0 stays 0, so only
                    // positions of 1 or more pass through unchanged.
                    if (position < 1) {
                        position = 0
                    }
                }
                return position
            }

            override fun onPaymentSelected(paymentGroupNode: BookingFormNode) {
                // The payment manager is updated first, and the form is then notified, because
                // selecting a payment group can bring in new field controls.
                bookingFormPresenter.bookingFormPaymentManager.selectPaymentGroupNode(paymentGroupNode)
                bookingFormPresenter.onNewFieldControlInBookingForm()
            }

            override val paymentCautions: String? get() {
                return bookingFormPresenter.bookingFormPaymentManager.getPaymentCaution()
            }

            override fun onPaymentSelectorFocusChanged(focused: Boolean) {
                // Tracking needs the selected group's name. When nothing is selected, an
                // IllegalStateException is sent to the tracker instead of a focus event, and
                // nothing is thrown.
                if (bookingService.selectedPaymentGroupNode != null) {
                    bookingFormTracker.trackPaymentSelectorFocused(bookingService.selectedPaymentGroupNode?.groupName!!, focused)
                } else {
                    bookingFormTracker.trackException(IllegalStateException("No payment options in booking form"))
                }
            }
        }
    }

    fun provideInsuranceFormModulePresenter(bookingService: BookingServiceContract,
                                            bookingFormTracker: BookingFormTracker): InsuranceFormModuleControlContract.Presenter {
        return object : InsuranceFormModuleControlContract.Presenter {
            override val selectedInsurance: UUID?
                get() = bookingService.selectedInsuranceOfferId

            /**
             * Recomputed on each read from the service's insurance data. Missing data, or a null
             * offer list, gives an empty list instead of null.
             */
            override val availableInsuranceOffers: List<InsuranceFormModuleControl.InsuranceOffer>
                get() {
                    return (bookingService.getInsuranceData()?.insuranceOffers ?: emptyList()).map {
                        InsuranceFormModuleControl.InsuranceOffer(
                                it.id, it.productName, it.productDetail, it.price, it.productInfoDesc, it.termsAndConditions)
                    }
                }

            override fun onInsuranceSelected(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer) {
                // The offer id is stored even for an empty offer, so the service's selection
                // always reflects the last row the user tapped.
                bookingService.selectedInsuranceOfferId = insuranceOffer.id
                // An empty offer, as reported by isEmptyOffer, is tracked as null so the tracker
                // can tell "no insurance" apart from a real product.
                val offerToTrack = if (insuranceOffer.isEmptyOffer()) null else insuranceOffer
                bookingFormTracker.trackInsuranceSelected(offerToTrack)
            }

            override fun onInsuranceDetailOpened(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer) {
                bookingFormTracker.trackInsuranceDetailOpened(insuranceOffer.name, insuranceOffer.id, insuranceOffer.price)
            }
        }
    }

    fun provideCouponFormModulePresenter(context: BookingActivity,
                                         bookingService: BookingServiceContract,
                                         bookingFormTracker: BookingFormTracker): CouponFormModuleControlContract.Presenter {
        return object : CouponFormModuleControlContract.Presenter {
            override fun createCouponFields(): List<BaseControlField<*>> {
                // Unlike payment fields, coupon controls always come from the fixed GROUP_COUPON
                // node, so the group to read is not chosen by the caller.
                return bookingService.getFieldNodesInGroup(ConstBookingFormNode.GROUP_COUPON)
                        .map {
                            bookingFormPresenter.bookingFormBuilder.fieldFactory.createControl(
                                    context, bookingService.getFormField(it), it)
                        }
            }

            /**
             * Lets the coupon module tell the form that a coupon field control was added, in the
             * same way onPaymentSelected does after a payment change.
             */
            override fun notifyNewCouponFieldAdded() {
                bookingFormPresenter.onNewFieldControlInBookingForm()
            }

            override fun onCouponDetailClicked() {
                bookingFormTracker.trackCouponDetailClicked()
            }
        }
    }

    fun provideReservationFormModulePresenter(): ReservationFormModuleControlContract.Presenter {
        return object : ReservationFormModuleControlContract.Presenter {
            override fun onMoreInfoClicked() {
                bookingFormPresenter.showReservationInfoDialog()
            }
        }
    }

    fun provideFlexOptionFormModulePresenter(): FlexOptionFormModuleControlContract.Presenter {
        return object : FlexOptionFormModuleControlContract.Presenter {
            /**
             * Both flex module presenters hand the link straight to openFlexLink, so flex links
             * are opened the same way whichever module shows them.
             */
            override fun onMoreInfoClicked(link: String) {
                bookingFormPresenter.openFlexLink(link)
            }
        }
    }

    fun provideFlexIncludedFormModulePresenter(): FlexIncludedFormModuleControlContract.Presenter {
        return object : FlexIncludedFormModuleControlContract.Presenter {
            override fun onMoreInfoClicked(link: String) {
                bookingFormPresenter.openFlexLink(link)
            }
        }
    }

    fun provideCheckboxFormFieldPresenter(bookingService: BookingServiceContract,
                                          bookingFormTracker: BookingFormTracker): CheckboxFormBaseControlContract.Presenter {
        return object : CheckboxFormBaseControlContract.Presenter {
            override fun onFormFieldViewFocusChanged(fieldNode: BookingFormNode, focused: Boolean) {
                trackFormFieldViewFocused(bookingService, bookingFormTracker, fieldNode, focused)
            }

            /**
             * Only non-null errors are tracked, so clearing an error message produces no event.
             * The date and text presenters follow the same rule.
             */
            override fun onFormFieldErrorMessageChanged(fieldNode: BookingFormNode, error: String?) {
                if (error != null) {
                    trackFormFieldErrorMessage(bookingService, bookingFormTracker, error, fieldNode)
                }
            }

            override fun onCheckboxValueChanged(fieldNode: BookingFormNode, value: Boolean) {
                // The change is tracked before it is stored. The boolean is turned into the
                // service's string form by the form presenter's field value translator.
                bookingFormTracker.trackCheckboxValueChanged(fieldNode, value, bookingService.getOffer(), bookingService.hotelModel)

                bookingFormPresenter.setServiceFormFieldValue(fieldNode, bookingFormPresenter.fieldValueTranslator.translateCheckboxValueToString(value))
            }
        }
    }

    fun provideCustomerCommentFormModulePresenter(bookingFormTracker: BookingFormTracker,
                                                  bookingService: BookingServiceContract): CustomerCommentModuleControlContract.Presenter {
        return object : CustomerCommentModuleControlContract.Presenter{
            /**
             * Replaces the whole stored selection with the given list, with no merging into
             * earlier choices.
             */
            override fun saveSelectedCheckbox(checkboxList: ArrayList<String>) {
                bookingService.selectedCustomerComments = checkboxList
            }
            /**
             * Returns an empty list when the service has no stored comments, so the control never
             * receives null.
             */
            override val selectedCheckbox: List<String>
                get() = bookingService.selectedCustomerComments.orEmpty()

            /**
             * The list of selectable comments comes from app config and not from the booking
             * service, and a null config list becomes empty.
             */
            override val commentList: List<String>
                get() = bookingFormPresenter.appConfig.customerCommentOptions.orEmpty()

            override fun onHintDetailClicked() {
                bookingFormTracker.trackCustomerCommentDetailClicked()
            }
        }
    }

    fun provideTravelerFormModulePresenter(bookingFormTracker: BookingFormTracker,
                                           context: BookingActivity,
                                           bookingService: BookingServiceContract): TravelerFormGroupControlContract.Presenter {
        return object : TravelerFormGroupControlContract.Presenter {
            override fun onHintDetailClicked(groupNode: BookingFormNode) {
                bookingFormTracker.trackVisaInformationDetailClicked()
                // Looks up the nationality field that sits in the same group as the hint. A
                // missing field or a null value both give an empty string, so the link is still
                // built.
                val nationalityFormField = bookingService.optFormField(groupNode.withFieldName("nationality"))
                val nationality = nationalityFormField?.value ?: ""
                // The visa info link is built for today's date and the chosen nationality, then
                // opened in a WebViewActivity with an empty title.
                val visaInfoWebViewUri = Uri.parse(bookingService.buildTravelVisaInfoLink(LocalDate.now(), nationality))
                WebViewActivity.showUri(context, visaInfoWebViewUri, "", true)
            }
        }
    }

    fun provideDateFormFieldPresenter(bookingFormTracker: BookingFormTracker,
                                      bookingService: BookingServiceContract): DateFormBaseControlFieldContract.Presenter {
        return object : DateFormBaseControlFieldContract.Presenter {
            override fun onFormFieldViewFocusChanged(fieldNode: BookingFormNode, focused: Boolean) {
                trackFormFieldViewFocused(bookingService, bookingFormTracker, fieldNode, focused)
            }

            override fun onFormFieldErrorMessageChanged(fieldNode: BookingFormNode, error: String?) {
                if (error != null) {
                    trackFormFieldErrorMessage(bookingService, bookingFormTracker, error, fieldNode)
                }
            }

            override fun onDatePickerRequested(fieldNode: BookingFormNode) {
                // Picks the date the picker first shows. A stored value in the service date format
                // wins. Next comes defaultMpgProxyBirthDateFieldValue, and then today's date. For
                // example, an empty stored value with no default opens the picker on today.
                val formField = bookingService.getFormField(fieldNode)
                val fieldValue = formField.value
                val startDate: LocalDate
                if (fieldValue != null && fieldValue.isNotEmpty()) {
                    startDate = BookingService.serviceDateFormatter.parseLocalDate(fieldValue)
                } else {
                    startDate = bookingService.defaultMpgProxyBirthDateFieldValue ?: LocalDate()
                }

                // Limits come from the field's constraint. A missing constraint or a null bound is
                // passed on as null instead of being parsed.
                val minValue = parseLocalDate(formField.constraint?.minValue)

                val maxValue = parseLocalDate(formField.constraint?.maxValue)

                // The picker is shown by the form view using the field's text as its title; the
                // chosen date comes back through the view and not through this presenter.
                bookingFormPresenter.bookingFormView.showDatePickerDialog(fieldNode, formField.text, startDate, minValue, maxValue)
            }
        }
    }

    /**
     * Passes null through and otherwise parses with the same service formatter as stored field
     * values, so limits and values share one date format.
     */
    private fun parseLocalDate(dateString: String?): LocalDate? {
        return if (dateString != null) BookingService.serviceDateFormatter.parseLocalDate(dateString) else null
    }

    fun provideTextFormFieldPresenter(bookingService: BookingServiceContract,
                                      bookingFormTracker: BookingFormTracker): TextFormBaseControlFieldContract.Presenter {
        return object : TextFormBaseControlFieldContract.Presenter {
            override fun onFormFieldViewFocusChanged(fieldNode: BookingFormNode, focused: Boolean) {
                trackFormFieldViewFocused(bookingService, bookingFormTracker, fieldNode, focused)
            }

            override fun onFormFieldErrorMessageChanged(fieldNode: BookingFormNode, error: String?) {
                if (error != null) {
                    trackFormFieldErrorMessage(bookingService, bookingFormTracker, error, fieldNode)
                }
            }

            override fun onFormFieldTextValueChanged(fieldNode: BookingFormNode, value: String) {
                // Edits to a coupon field whose code has already been validated are dropped. Every
                // other text change is written to the service through the form presenter.
                if (!isValidatedCouponField(bookingService, fieldNode)) {
                    bookingFormPresenter.setServiceFormFieldValue(fieldNode, value)
                }
            }
        }
    }

    /**
     * Called with non-null errors only. Fields in the applicant group are tracked together with
     * the selected contractor group node, and all other fields go through the general call with
     * hotel model and offer.
     */
    fun trackFormFieldErrorMessage(bookingService: BookingServiceContract,
                                   bookingFormTracker: BookingFormTracker,
                                   error: String,
                                   fieldNode: BookingFormNode) {
        if (fieldNode.isInGroup(ConstBookingFormNode.GROUP_APPLICANT)) {
            bookingFormTracker.trackApplicantFormFieldErrorMessage(
                    fieldNode, error, bookingService.selectedContractorGroupNode, bookingService.hotelModel, bookingService.getOffer())
        } else {
            bookingFormTracker.trackFormFieldErrorMessage(fieldNode, error, bookingService.hotelModel, bookingService.getOffer())
        }
    }

    /**
     * Mirrors trackFormFieldErrorMessage: applicant-group fields add the selected contractor,
     * which may be null, to the focus event.
     */
    internal fun trackFormFieldViewFocused(bookingService: BookingServiceContract,
                                           bookingFormTracker: BookingFormTracker,
                                           fieldNode: BookingFormNode,
                                           focused: Boolean) {
        if (fieldNode.isInGroup(ConstBookingFormNode.GROUP_APPLICANT)) {
            bookingFormTracker.trackApplicantFormFieldViewFocused(
                    fieldNode, focused, bookingService.selectedContractorGroupNode, bookingService.getOffer(), bookingService.hotelModel)
        } else {
            bookingFormTracker.trackFormFieldViewFocused(fieldNode, focused, bookingService.getOffer(), bookingService.hotelModel)
        }
    }

    // A coupon field whose code was already accepted by the remote validation must not be overwritten.
    private fun isValidatedCouponField(bookingService: BookingServiceContract, fieldNode: BookingFormNode): Boolean {
        // Because && short-circuits, getCouponData runs only for nodes in the coupon group, and
        // only a VALID remote result blocks an update.
        return fieldNode.isInGroup(ConstBookingFormNode.GROUP_COUPON) &&
                bookingService.getCouponData(fieldNode).state == BookingService.CouponData.RemoteValidationResult.VALID
    }
}
