package com.brivono.booking.payment

import kotlin.random.Random

class RandomStringGenerator(
    /**
     * The characters to pick from.
     */
    private val characters: String = defaultCharacters,
    /**
     * The [Random] number source to use.
     */
    private val random: Random = Random.Default
) {
    private val charactersSize = characters.length



    /**
     * Generate a [String] of the given `length` using [characters].
     */
    fun generateString(length: Int): String {
        require(length >= 0) { "Requested length must not be negative (was $length)" }

        // Each character is picked on its own and uniformly from characters; for the 62 default
        // characters, each has a 1/62 chance. Length 0 returns "" without touching random, while
        // an empty characters string makes nextInt(0) throw for any positive length.
        return CharArray(length) { characters[random.nextInt(charactersSize)] }.concatToString()
    }

    companion object {
        private val digits = ('0'..'9').joinToString("")
        private val lettersLowerCase = ('a'..'z').joinToString("")
        private val lettersUpperCase = ('A'..'Z').joinToString("")

        /**
         * The default allowed numbers, lower-case and upper-case letters.
         */
        val defaultCharacters = digits + lettersLowerCase + lettersUpperCase
    }
}
