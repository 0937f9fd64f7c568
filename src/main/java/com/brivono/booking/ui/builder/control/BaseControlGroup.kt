/*
 * Keeps a tree of form controls under one group view and routes pushed updates down it. Each
 * value, error or state update goes to every added child whose node passes isAncestor for the
 * target node. Nested groups repeat the same routing, so an update reaches the matching field
 * through its chain of groups. addChildren and removeChildren keep the child list and the
 * container from getChildrenContainer in step, and findViewByNode walks the same tree to find a
 * node's view.
 */
package com.brivono.booking.ui.builder.control

import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener
import com.brivono.booking.ui.builder.control.field.CheckboxFormBaseControlField
import com.brivono.booking.ui.builder.control.field.DateFormBaseControlField
import com.brivono.booking.ui.builder.control.field.SpinnerFormControlField
import com.brivono.booking.ui.builder.control.field.TextFormBaseControlField
import com.brivono.booking.ui.builder.control.field.ToggleFormControlField

abstract class BaseControlGroup<T>(
    override var formData: T,
    override val node: BookingFormNode,
) : BaseControlContract<T, Any> {
    companion object {
        const val TAG = "BaseControlGroup"
    }

    /**
     * Set by subclasses when they build the group's layout; it is what the view getter returns.
     */
    protected var internalView: ViewGroup? = null

    // The group's view is always its internal view group; external assignments are ignored.
    override var view: View?
        get() {
            return internalView
        }
        set(v) {}

    /**
     * Routing and lookup visit children in the order they were added.
     */
    val addedChildren = mutableListOf<BaseControlContract<*, *>>()

    /**
     * The value arrives untyped because a group holds children of mixed value types.
     */
    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: Any) {
        addedChildren.forEach { control ->
            if (control.node.isAncestor(fieldNode)) {
                Log.v(
                    TAG,
                    "Propagating value targetNode: $fieldNode  currentNode: ${control.node}"
                )
                // Field controls take a typed value, so the untyped value is cast per class. A
                // value of the wrong type throws ClassCastException. Controls of classes not
                // listed here get no value.
                when (control) {
                    is BaseControlGroup<*> -> control.onFieldUnderlyingValueChanged(fieldNode, value)
                    is CheckboxFormBaseControlField -> control.onFieldUnderlyingValueChanged(
                        fieldNode,
                        value as Boolean
                    )

                    is DateFormBaseControlField -> control.onFieldUnderlyingValueChanged(
                        fieldNode,
                        value as String
                    )

                    is SpinnerFormControlField -> control.onFieldUnderlyingValueChanged(
                        fieldNode,
                        value as String
                    )

                    is TextFormBaseControlField -> control.onFieldUnderlyingValueChanged(
                        fieldNode,
                        value as String
                    )

                    is ToggleFormControlField -> control.onFieldUnderlyingValueChanged(
                        fieldNode,
                        value as String
                    )
                }

            }
        }
    }

    /**
     * Errors and states need no cast, so each matching child receives them directly.
     */
    override fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?) {
        addedChildren.forEach { control ->
            if (control.node.isAncestor(fieldNode)) {
                Log.v(TAG, "Propagating error targetNode: $fieldNode  currentNode: ${control.node}")
                control.onFieldErrorUnderlyingValueChanged(fieldNode, error)
            }
        }
    }

    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FormFieldUnderlyingValuesChangedListener.FieldState
    ) {
        addedChildren.forEach { control ->
            if (control.node.isAncestor(fieldNode)) {
                Log.v(
                    TAG,
                    "Propagating field state targetNode: $fieldNode  currentNode: ${control.node} state: ${state.name}"
                )
                control.onFieldStateChanged(fieldNode, state)
            }
        }
    }

    /**
     * Overridable flag, false unless a subclass returns otherwise.
     */
    open fun customChildLayout(): Boolean {
        return false
    }

    /**
     * Must be non-null whenever addChildren gets a non-empty list, because the container is
     * dereferenced there.
     */
    abstract fun getChildrenContainer(): ViewGroup?

    open fun findViewByNode(anyNode: BookingFormNode): View? {
        if (anyNode == node || addedChildren.isEmpty()) {
            return this.view
        }

        addedChildren.forEach { control ->
            if (control.node.isAncestor(anyNode)) {
                var childView: View? = null
                when (control) {
                    is BaseControlGroup<*> -> childView = control.findViewByNode(anyNode)
                    else -> if (control.node == anyNode) {
                        childView = control.view
                    }
                }
                if (childView != null) {
                    return childView
                }
            }
        }

        return null
    }

    /**
     * Children are recorded first, and views are created only for children that have none, so a
     * reused child keeps its existing view. The container is passed to createView as the parent
     * for inflation.
     */
    open fun addChildren(children: List<BaseControlContract<*, *>>) {
        this.addedChildren.addAll(children)
        val container = getChildrenContainer()
        children.forEach { child ->
            if (child.view == null) {
                child.createView(container)
            }
            container!!.addView(child.view)
        }
    }

    /**
     * A null container skips detaching the views, but the children are still dropped from the
     * list, so they stop receiving updates.
     */
    fun removeChildren(children: List<BaseControlContract<*, *>>) {
        val container = getChildrenContainer()
        children.forEach { child ->
            container?.removeView(child.view)
        }
        this.addedChildren.removeAll(children)
    }

}
