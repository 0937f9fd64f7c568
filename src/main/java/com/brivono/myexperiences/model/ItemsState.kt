package com.brivono.myexperiences.model

sealed class ItemsState<T> {
    // States without data are equal when they are of the same type
    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass
    /**
     * Class-only hash matches equals; HasContent, a data class, uses its content for both.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    class LoadError<T> : ItemsState<T>()
    class NotLoggedIn<T> : ItemsState<T>()
    class NoItems<T> : ItemsState<T>()
    data class HasContent<T>(val content: ListSectionContent<T>) : ItemsState<T>()
}
