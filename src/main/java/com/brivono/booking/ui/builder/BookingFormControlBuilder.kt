/*
 * Builds a tree of booking-form UI controls from the form nodes known to the booking service, and
 * records the payment and applicant controls for later use. createBookingFormControl makes a root
 * form control and then recursively asks the module, group and field factories to create children
 * for each node that the service contains. The factories pull presenters from Dagger Lazy
 * providers injected at construction. Each factory passes its result through
 * bindControlToContract, which saves matching controls into a shared BindedControlsContracts.
 * initialize() must run before any module or group node is built, because it is what assigns those
 * two factories.
 */
package com.brivono.booking.ui.builder

import android.content.Context

import com.brivono.booking.di.builder.BookingFormBuilderComponent
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlContract
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.builder.control.field.CheckboxFormBaseControlContract
import com.brivono.booking.ui.builder.control.field.CheckboxFormBaseControlField
import com.brivono.booking.ui.builder.control.field.DateFormBaseControlField
import com.brivono.booking.ui.builder.control.field.DateFormBaseControlFieldContract
import com.brivono.booking.ui.builder.control.field.SpinnerFormControlField
import com.brivono.booking.ui.builder.control.field.TextFormBaseControlField
import com.brivono.booking.ui.builder.control.field.TextFormBaseControlFieldContract
import com.brivono.booking.ui.builder.control.field.ToggleFormControlField
import com.brivono.booking.ui.builder.control.form.BookingFormControl
import com.brivono.booking.ui.builder.control.group.ApplicantFormGroupControl
import com.brivono.booking.ui.builder.control.group.ApplicantFormGroupControlContract
import com.brivono.booking.ui.builder.control.group.BookOnRequestFormGroupControl
import com.brivono.booking.ui.builder.control.group.DefaultFormGroupControl
import com.brivono.booking.ui.builder.control.group.FlexOptionFormGroupControl
import com.brivono.booking.ui.builder.control.group.ReservationFormGroupControl
import com.brivono.booking.ui.builder.control.group.TravelerFormGroupControl
import com.brivono.booking.ui.builder.control.group.TravelerFormGroupControlContract
import com.brivono.booking.ui.builder.control.module.BookOnRequestFormModuleControl
import com.brivono.booking.ui.builder.control.module.CouponFormModuleControl
import com.brivono.booking.ui.builder.control.module.CouponFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.CustomerCommentFormModuleControl
import com.brivono.booking.ui.builder.control.module.CustomerCommentModuleControlContract
import com.brivono.booking.ui.builder.control.module.DefaultFormModuleControl
import com.brivono.booking.ui.builder.control.module.FlexIncludedFormModuleControl
import com.brivono.booking.ui.builder.control.module.FlexIncludedFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.FlexOptionFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.InsuranceFallbackFormModuleControl
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControl
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.PaymentFormModuleControl
import com.brivono.booking.ui.builder.control.module.PaymentFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.ReservationFormModuleControl
import com.brivono.booking.ui.builder.control.module.ReservationFormModuleControlContract
import com.brivono.booking.ui.builder.control.module.TravelFormModuleControl
import com.brivono.mobile.mpgproxy.model.data.booking.FormField
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData

import dagger.Lazy
import javax.inject.Inject

class BookingFormControlBuilder(builderComponent: BookingFormBuilderComponent) {

    /**
     * Pairs the root form control with the contracts collected while building it, so callers can
     * reach the payment and applicant controls without searching the tree.
     */
    data class BookingFormControlBuilderResult(
            val control: BaseControlGroup<*>,
            val controlsContracts: BindedControlsContracts)

    /**
     * Holds the controls that bindControlToContract recognised. A slot stays null when no control
     * of that kind was created. If several were created, the last one built wins.
     */
    class BindedControlsContracts {
        var paymentModuleControlContract: PaymentFormModuleControlContract.Control? = null
        var applicantModuleControlContract: ApplicantFormGroupControlContract.Control? = null
    }

    /**
     * The form, field and module/group factories are inner classes, so they can read this
     * builder's injected presenters and service.
     */
    private val formFactory: BookingFormControlFactory = BookingFormControlFactory()
    /**
     * Only assigned in initialize(). Reading it earlier throws
     * UninitializedPropertyAccessException, which happens as soon as a module node is built.
     */
    private lateinit var moduleFactory: ControlFactory<FormModule>
    private lateinit var groupFactory: ControlFactory<FormFieldGroup>
    /**
     * Created eagerly and public, unlike the module and group factories, so field controls can be
     * built before initialize() runs.
     */
    val fieldFactory: BookingFormFieldFactory = BookingFormFieldFactory()

    @Inject lateinit var bookingService: BookingServiceContract
    /**
     * Dagger Lazy gives back the same instance on every get(), so all controls of one kind built
     * by this builder share one presenter.
     */
    @Inject lateinit var checkboxFormFieldPresenter: Lazy<CheckboxFormBaseControlContract.Presenter>
    @Inject lateinit var dateFormFieldPresenter: Lazy<DateFormBaseControlFieldContract.Presenter>
    @Inject lateinit var textFormFieldPresenter: Lazy<TextFormBaseControlFieldContract.Presenter>
    @Inject lateinit var paymentFormModulePresenter: Lazy<PaymentFormModuleControlContract.Presenter>
    @Inject lateinit var couponFormModulePresenter: Lazy<CouponFormModuleControlContract.Presenter>
    @Inject lateinit var reservationFormModulePresenter: Lazy<ReservationFormModuleControlContract.Presenter>
    @Inject lateinit var insuranceFormModulePresenter: Lazy<InsuranceFormModuleControlContract.Presenter>
    @Inject lateinit var flexIncludedFormModulePresenter: Lazy<FlexIncludedFormModuleControlContract.Presenter>
    @Inject lateinit var customerCommentFormModulePresenter: Lazy<CustomerCommentModuleControlContract.Presenter>
    @Inject lateinit var applicantFormGroupPresenter: Lazy<ApplicantFormGroupControlContract.Presenter>
    @Inject lateinit var travelerFormGroupPresenter: Lazy<TravelerFormGroupControlContract.Presenter>
    @Inject lateinit var flexOptionFormModulePresenter: Lazy<FlexOptionFormModuleControlContract.Presenter>

    /**
     * One instance for the builder's lifetime. It is returned by every createBookingFormControl
     * call, so contracts from earlier builds stay in it unless a later build overwrites them.
     */
    private var bookingFormControlsContracts: BindedControlsContracts = BindedControlsContracts()

    init {
        // Fills the @Inject fields during construction, so bookingService and the presenter
        // providers are ready before any factory runs.
        builderComponent.inject(this)
    }

    fun initialize() {
        moduleFactory = BookingModuleControlFactory()
        groupFactory = BookingGroupControlFactory()
    }

    // Creates controls for the nodes known to the booking service and recurses into
    // group controls that do not lay out their children themselves.
    private fun createAndAttachChildControls(builder: BookingFormControlBuilder, context: Context, itemControl: BaseControlGroup<*>, nodes: List<BookingFormNode>) {
        // Keeps only the nodes the service contains, in their original order. For example, [A, B,
        // C] with only A and C known becomes [A, C].
        val availableNodes: MutableList<BookingFormNode> = ArrayList()
        for (childNode in nodes) {
            if (builder.bookingService.containsNode(childNode)) {
                availableNodes.add(childNode)
            }
        }
        val item: MutableList<BaseControlContract<*, *>> = ArrayList(availableNodes.size)
        // Chooses a factory by the kind of node and fetches the matching data object from the
        // service for it. Module and group checks come before the field fallback, so any node that
        // is neither is treated as a field.
        val result: List<BaseControlContract<*, *>> = availableNodes.map {
            if (it.isModuleNode()) {
                moduleFactory.createControl(context, builder.bookingService.getFormModule(it), it)
            } else if (it.isGroupNode()) {
                groupFactory.createControl(context, builder.bookingService.getFormFieldGroup(it), it)
            } else {
                fieldFactory.createControl(context, builder.bookingService.getFormField(it), it)
            }
        }
        item.addAll(result)
        // Children are attached before recursing, so each group is already in the tree when its
        // own children are added.
        itemControl.addChildren(item)
        val groupControls: MutableList<BaseControlGroup<*>> = ArrayList()
        for (control in item) {
            // Groups whose customChildLayout() is true are skipped here and get no children from
            // this method.
            if (control is BaseControlGroup<*> && !control.customChildLayout()) {
                groupControls.add(control)
            }
        }
        for (groupControl in groupControls) {
            // A module's children come from getGroupNodesInModule and a group's from
            // getFieldNodesInGroup. The recursion ends when no newly created child is a group that
            // needs its children laid out here.
            val subnodes: List<BookingFormNode> = if (groupControl.node.isModuleNode()) {
                builder.bookingService.getGroupNodesInModule(groupControl.node)
            } else {
                builder.bookingService.getFieldNodesInGroup(groupControl.node)
            }
            // Passes along the same builder and context, so every level uses the same service and
            // factories.
            createAndAttachChildControls(builder, context, groupControl, subnodes)
        }
    }

    /**
     * Returns the same contracts object on every call, filled by whichever payment or applicant
     * controls were built.
     */
    fun createBookingFormControl(context: Context, moduleOrGroupNodes: List<BookingFormNode>): BookingFormControlBuilderResult {
        // The root form uses EMPTY_NODE as its node because it stands for no node from the
        // service, and the given nodes become its direct children.
        val formControl: BaseControlGroup<*> = formFactory.createFormControl(context, ConstBookingFormNode.EMPTY_NODE)
        // The root's view is created before any child control is attached to it.
        formControl.createView()
        // Passes this builder as the source of the booking service used during the recursion.
        createAndAttachChildControls(this, context, formControl, moduleOrGroupNodes)
        return BookingFormControlBuilderResult(formControl, bookingFormControlsContracts)
    }

    /**
     * Returns its argument unchanged. It also stores the control as a contract when it is a
     * payment module or an applicant group, and does nothing for any other type.
     */
    private fun <T> bindControlToContract(control: T): T {
        when (control) {
            is PaymentFormModuleControl -> bookingFormControlsContracts.paymentModuleControlContract = control
            is ApplicantFormGroupControl -> bookingFormControlsContracts.applicantModuleControlContract = control
        }
        return control
    }

    inner class BookingFormControlFactory {
        fun createFormControl(context: Context, rootNode: BookingFormNode): BaseControlGroup<*> {
            // The root node is passed through as given, with no lookup in the booking service.
            return BookingFormControl(context, rootNode)
        }
    }

    inner class BookingGroupControlFactory : ControlFactory<FormFieldGroup> {
        override fun createControl(context: Context, data: FormFieldGroup, node: BookingFormNode): BaseControlGroup<FormFieldGroup> {
            // Every group control goes through bindControlToContract, which is how the applicant
            // group gets recorded.
            return bindControlToContract(createGroupControl(context, data, node))
        }

        private fun createGroupControl(context: Context, data: FormFieldGroup, node: BookingFormNode): BaseControlGroup<FormFieldGroup> {
            // The first matching branch wins, so the exact applicant check runs before the
            // traveler person-group check.
            return when {
                node == ConstBookingFormNode.GROUP_APPLICANT -> ApplicantFormGroupControl(context, data, node, applicantFormGroupPresenter.get())
                node.isInGroupOfAnyPerson(ConstBookingFormNode.GROUP_TRAVELER) -> TravelerFormGroupControl(context, data, node, travelerFormGroupPresenter.get())
                // The on-request, reservation, flex-option and default groups get no presenter.
                node == ConstBookingFormNode.GROUP_ON_REQUEST_CONFIRMATION -> BookOnRequestFormGroupControl(context, data, node)
                node == ConstBookingFormNode.GROUP_BOOKING_RESERVATION -> ReservationFormGroupControl(context, data, node)
                node == ConstBookingFormNode.GROUP_FLEX_OPTION -> FlexOptionFormGroupControl(context, data, node)
                else -> DefaultFormGroupControl(context, data, node)
            }
        }
    }

    inner class BookingModuleControlFactory : ControlFactory<FormModule> {
        override fun createControl(context: Context, data: FormModule, node: BookingFormNode): BaseControlGroup<FormModule> {
            // Every module control goes through bindControlToContract, which is how the payment
            // module gets recorded.
            return bindControlToContract(createModuleControl(context, data, node))
        }

        private fun createModuleControl(context: Context, data: FormModule, node: BookingFormNode): BaseControlGroup<FormModule> {
            // Matched by equality against the ConstBookingFormNode module constants, and any other
            // module gets DefaultFormModuleControl.
            return when (node) {
                ConstBookingFormNode.MODULE_PAYMENT -> PaymentFormModuleControl(context, data, node, paymentFormModulePresenter.get())
                ConstBookingFormNode.MODULE_COUPON -> CouponFormModuleControl(context, data, node, couponFormModulePresenter.get())
                ConstBookingFormNode.MODULE_INSURANCE -> InsuranceFormModuleControl(context, data, node, insuranceFormModulePresenter.get())
                ConstBookingFormNode.MODULE_INSURANCE_FALLBACK -> InsuranceFallbackFormModuleControl(context, data, node)
                ConstBookingFormNode.MODULE_ON_REQUEST_CONFIRMATION -> BookOnRequestFormModuleControl(context, data, node)
                ConstBookingFormNode.MODULE_CUSTOMER_COMMENT -> CustomerCommentFormModuleControl(context, data, node, customerCommentFormModulePresenter.get())
                ConstBookingFormNode.MODULE_BOOKING_RESERVATION -> ReservationFormModuleControl(context, data, node, reservationFormModulePresenter.get())
                // Whether this module becomes a flex-included control depends on the service
                // having a flex-included offer.
                ConstBookingFormNode.MODULE_FLEX_INCLUDED -> makeControlForFlexIncluded(context, data, node)
                // The travel module is given the booking service itself rather than a presenter.
                ConstBookingFormNode.MODULE_TRAVEL -> TravelFormModuleControl(context, data, node, bookingService)
                else -> DefaultFormModuleControl(context, data, node)
            }
        }

        private fun makeControlForFlexIncluded(context: Context, data: FormModule, node: BookingFormNode): BaseControlGroup<FormModule> {
            val flexOffer: SpecialOfferData? = findFlexIncluded()
            // With no offer, the node still gets a DefaultFormModuleControl, so the module appears
            // in the tree either way.
            return if (flexOffer != null) {
                FlexIncludedFormModuleControl(context, data, node, flexOffer, flexIncludedFormModulePresenter.get())
            } else {
                DefaultFormModuleControl(context, data, node)
            }
        }

        private fun findFlexIncluded(): SpecialOfferData? {
            // Called each time a flex-included module is built, so the offer reflects the
            // service's state at that moment.
            return bookingService.getFlexIncludedOffer()
        }
    }

    inner class BookingFormFieldFactory : ControlFactory<FormField> {
        override fun createControl(context: Context, data: FormField, node: BookingFormNode): BaseControlField<*> {
            return bindControlToContract(createFormFieldControl(context, data, node))
        }

        private fun createFormFieldControl(context: Context, data: FormField, node: BookingFormNode): BaseControlField<*> {
            // The type of the FormField data decides the control, and any type not listed falls
            // back to a plain text field.
            return when (data.type) {
                FormField.Type.OPTIONS -> {
                    val presenter: TextFormBaseControlFieldContract.Presenter = textFormFieldPresenter.get()
                    // Option fields named "salutation" become a toggle and all other option fields
                    // a spinner. Both use the text presenter.
                    if (node.fieldName == "salutation") {
                        ToggleFormControlField(context, data, node, presenter)
                    } else {
                        SpinnerFormControlField(context, data, node, presenter)
                    }
                }
                FormField.Type.DATE -> {
                    val presenter: DateFormBaseControlFieldContract.Presenter = dateFormFieldPresenter.get()
                    DateFormBaseControlField(context, data, node, presenter)
                }
                // Checkbox fields are the only ones that use the checkbox presenter.
                FormField.Type.CHECKBOX -> {
                    val presenter: CheckboxFormBaseControlContract.Presenter = checkboxFormFieldPresenter.get()
                    CheckboxFormBaseControlField(context, data, node, presenter)
                }
                else -> {
                    val presenter: TextFormBaseControlFieldContract.Presenter = textFormFieldPresenter.get()
                    TextFormBaseControlField(context, data, node, presenter)
                }
            }
        }
    }

    /**
     * Shared by the module, group and field factories so createAndAttachChildControls can call
     * them the same way. Each implementation narrows the return type.
     */
    interface ControlFactory<T> {
        fun createControl(context: Context, data: T, node: BookingFormNode): BaseControlContract<*, *>
    }
}
