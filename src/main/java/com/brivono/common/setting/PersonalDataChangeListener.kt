/*
 * Contract for components that erase their stored personal data when PersonalDataSettings notifies
 * them.
 */
package com.brivono.common.setting

interface PersonalDataChangeListener {
    suspend fun deleteData()
}
