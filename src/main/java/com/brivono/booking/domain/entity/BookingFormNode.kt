package com.brivono.booking.domain.entity

import java.io.Serializable

/**
 * Address of a form element, from coarse to fine. All names null is the root, a module name alone
 * is a module, a group name adds a group, and a field name adds a field. person tells apart
 * instances of the same group.
 */
data class BookingFormNode(
        val moduleName: String? = null,
        val groupName: String? = null,
        val person: Int = 0,
        val fieldName: String? = null,
        val travellerRefId: Int = 0
) : Serializable {

    fun withFieldName(fieldName: String): BookingFormNode {
        return BookingFormNode(this.moduleName, this.groupName, this.person, fieldName, this.travellerRefId)
    }

    fun withGroupName(groupName: String): BookingFormNode {
        return BookingFormNode(this.moduleName, groupName, this.person, this.fieldName, this.travellerRefId)
    }

    /**
     * Fills the unset names of this node from [anyNode]; person and traveller reference
     * are kept only when this node has a group.
     */
    fun merge(anyNode: BookingFormNode): BookingFormNode {
        // Example: (null, "G", person 2) merged with ("M", "X", person 1) gives ("M", "G", person
        // 2). With no group here, person and travellerRefId come from anyNode.
        return BookingFormNode(
                moduleName = this.moduleName ?: anyNode.moduleName,
                groupName = this.groupName ?: anyNode.groupName,
                person = if (this.groupName != null) this.person else anyNode.person,
                fieldName = this.fieldName ?: anyNode.fieldName,
                travellerRefId = if (this.groupName != null) this.travellerRefId else anyNode.travellerRefId
        )
    }

    /**
     * Determines whether this is in the same module as [moduleNode].
     */
    fun isInModule(moduleNode: BookingFormNode): Boolean {
        return moduleNode.moduleName == this.moduleName
    }

    /**
     * Determines whether this is in the same group with the node given as parameter
     */
    fun isInGroup(groupNode: BookingFormNode): Boolean {
        return isInModule(groupNode) &&
                groupName == groupNode.groupName &&
                person == groupNode.person
    }

    /**
     * Like isInGroup, but ignores person, so it matches this group for every person.
     */
    fun isInGroupOfAnyPerson(groupNode: BookingFormNode): Boolean {
        return isInModule(groupNode) && groupName == groupNode.groupName
    }

    /**
     * Determines whether this is an ancestor of, or equal to, [anyNode]; unset names match anything
     */
    fun isAncestor(anyNode: BookingFormNode): Boolean {
        // person is compared only when a group is set. So ("M") is an ancestor of every node in
        // module "M", and the root is an ancestor of every node.
        return (moduleName == anyNode.moduleName || moduleName == null) &&
                (groupName == anyNode.groupName || groupName == null) &&
                (person == anyNode.person || groupName == null) &&
                (fieldName == anyNode.fieldName || fieldName == null)
    }

    /**
     * True, when the node represents a field
     */
    fun isFieldNode(): Boolean {
        // A field node needs module and group set. A node with only a field or group name matches
        // none of these four checks.
        return moduleName != null && groupName != null && fieldName != null
    }

    /**
     * True, when the node represents a group
     */
    fun isGroupNode(): Boolean {
        return moduleName != null && groupName != null && fieldName == null
    }

    /**
     * True, when the node represents a module
     */
    fun isModuleNode(): Boolean {
        return moduleName != null && groupName == null && fieldName == null
    }

    /**
     * True, when the node represents the whole form
     */
    fun isRootNode(): Boolean {
        return moduleName == null && groupName == null && fieldName == null
    }
}
