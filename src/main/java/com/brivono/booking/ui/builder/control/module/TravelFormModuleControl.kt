/*
 * Places traveller controls inside an inflated container, grouped by the rooms of the booking
 * service's current offer. With no offer, or an offer without rooms, layout falls back to the base
 * group. With several rooms, each room gets a numbered headline, plus its name when the name is
 * not blank. In that case traveller card headers also switch to a smaller bold style.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.ui.builder.control.BaseControlContract
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

class TravelFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    private val bookingService: BookingServiceContract
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    override fun createView(parent: ViewGroup?) {
        internalView = LayoutInflater.from(context)
            .inflate(R.layout.default_form_module_control, parent, false)
                as ViewGroup
    }

    override fun getChildrenContainer(): ViewGroup? {
        return internalView
    }

    override fun addChildren(children: List<BaseControlContract<*, *>>) {
        // Until createView has set internalView there is no container, so nothing is added, not
        // even through the base implementation.
        val container = getChildrenContainer() ?: return

        val offer = bookingService.optionalOffer() ?: run {
            super.addChildren(children)
            return
        }
        if (offer.rooms.isEmpty()) {
            super.addChildren(children)
            return
        }
        // Traveller controls are placed under the room they belong to, with room headlines when there are several rooms.
        val childLookup = children.associateBy { it.node.travellerRefId }
        offer.rooms.forEachIndexed { index, room ->
            val roomNumber = index + 1
            // A single room gets no headline or name; its travellers are listed directly.
            if (offer.rooms.size > 1) {
                val roomHeadlineTextView = TextView(context).apply {
                    text =
                        context.getString(
                            com.brivono.common.ui.R.string.room_headline_text,
                            roomNumber
                        )
                    setPadding(
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding),
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding),
                        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding),
                        0
                    )
                    setTextAppearance(com.brivono.common.ui.R.style.TextAppearance_Brivono_Headline_S)
                }
                container.addView(roomHeadlineTextView)
                if (room.name.isNotBlank()) {
                    val roomNameTextView = TextView(context).apply {
                        text = room.name
                        setPadding(
                            resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding),
                            0,
                            resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding),
                            0
                        )
                        setTextAppearance(com.brivono.common.ui.R.style.TextAppearance_Brivono_Headline_S)
                    }
                    container.addView(roomNameTextView)
                }
            }
            room.travellerRefIds.forEach { travellerRefId ->
                val childControl = childLookup[travellerRefId] ?: return@forEach
                // A view is only created when the control has none yet; an existing view is
                // reused.
                if (childControl.view == null) {
                    childControl.createView(container)
                }
                childControl.view?.apply {
                    findViewById<TextView>(R.id.traveler_form_card_view_header_text)?.apply {
                        setTextAppearance(
                            if (offer.rooms.size > 1) {
                                com.brivono.common.ui.R.style.TextAppearance_Brivono_Text_L_Bold
                            } else {
                                com.brivono.common.ui.R.style.TextAppearance_Brivono_Headline_S
                            }
                        )
                    }
                }
                container.addView(childControl.view)
                // addedChildren ends up in room order, not in the order the children were passed
                // in.
                addedChildren.add(childControl)
            }
        }
    }
}
