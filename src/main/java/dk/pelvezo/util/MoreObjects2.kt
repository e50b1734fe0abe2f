/*
 * Builds strings of the form Name{a=1, b='x'} and provides a null check that throws
 * NullPointerException. The toStringHelper overloads only choose the class name and separator.
 * ToStringHelper then collects entries, in call order, in a singly linked list of ValueHolder
 * nodes, and toString walks that list to render them. Entries stored through the String paths are
 * wrapped in single quotes; addValue entries print without name=, and omitNullValues drops entries
 * whose stored value is null.
 */
package dk.pelvezo.util

import java.util.Arrays

object MoreObjects2 {

    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) {
            throw NullPointerException()
        }
        return reference
    }

    fun toStringHelper(self: Any, separator: String): ToStringHelper {
        return ToStringHelper(self.javaClass.simpleName, separator)
    }

    fun toStringHelper(self: Any): ToStringHelper {
        return ToStringHelper(self.javaClass.simpleName, "")
    }

    fun toStringHelper(clazz: Class<*>, separator: String): ToStringHelper {
        return ToStringHelper(clazz.simpleName, separator)
    }

    fun toStringHelper(clazz: Class<*>): ToStringHelper {
        return ToStringHelper(clazz.simpleName, "")
    }

    fun toStringHelper(className: String, separator: String): ToStringHelper {
        return ToStringHelper(className, separator)
    }

    fun toStringHelper(className: String): ToStringHelper {
        return ToStringHelper(className, "")
    }

    class ToStringHelper {
        private val className: String
        private val separator: String
        /**
         * This is read only in toString, so calling omitNullValues after the adds still takes
         * effect.
         */
        private var omitNullValues: Boolean = false

        /**
         * A sentinel node that holds no entry; toString starts from its next. holderTail always
         * points at the last node, so each append takes constant time.
         */
        private val holderHead = ValueHolder()
        private var holderTail = holderHead

        constructor(className: String, separator: String) {
            this.className = checkNotNull(className)
            this.separator = separator
        }

        fun omitNullValues(): ToStringHelper {
            omitNullValues = true
            return this
        }

        fun add(name: String, value: Any?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: String?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Boolean?): ToStringHelper {
            // Boxed values are added as they are, so they print unquoted: 5 prints as 5. A null
            // stays null, which omitNullValues drops.
            return addHolder(name, value)
        }

        fun add(name: String, value: Char?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Double?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Float?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Int?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Long?): ToStringHelper {
            return addHolder(name, value)
        }

        /**
         * Hides the value itself: a non-null value prints unquoted as (isSet), while a null stays
         * null and can be omitted.
         */
        fun addIsSet(name: String, value: Any?): ToStringHelper {
            return addHolder(name, if (value == null) null else "(isSet)")
        }

        fun addValue(value: Any?): ToStringHelper {
            return addHolder(value)
        }

        fun addValue(value: String?): ToStringHelper {
            return addHolder(value)
        }

        fun addValue(value: Boolean?): ToStringHelper {
            // The value becomes a String first, so it takes the quoted String path: addValue(true)
            // prints 'true'. A null becomes the text 'null', which omitNullValues does not drop.
            return addHolder(value.toString())
        }

        fun addValue(value: Char?): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Double?): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Float?): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Int?): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Long?): ToStringHelper {
            return addHolder(value.toString())
        }

        override fun toString(): String {
            // create a copy to keep it consistent in case value changes
            val omitNullValuesSnapshot = omitNullValues
            // This is empty before the first printed entry and ", " after it, so skipped null
            // entries leave no stray comma.
            var nextSeparator = ""
            val builder = StringBuilder(32)
            builder.append(className).append('{')

            var valueHolder: ValueHolder? = holderHead.next
            while (valueHolder != null) {
                val value = valueHolder.value
                if (!omitNullValuesSnapshot || value != null) {
                    builder.append(nextSeparator)
                    // The separator is written before each name, after the ", ": with separator "
                    // ", the output is P{ a=1,  b=2}.
                    val name = valueHolder.name
                    if (name != null) {
                        // skip to allow for addValue(Object value)
                        builder.append(separator).append(name).append('=')
                    }
                    // Arrays are wrapped in a one-element array so Arrays.deepToString handles
                    // primitive and nested arrays alike, and then the outer brackets are cut. An
                    // IntArray of 1 and 2 gives [[1, 2]], which is trimmed to [1, 2].
                    if (value != null && value::class.java.isArray) {
                        val array = arrayOf<Any>(value)
                        val deepToString = Arrays.deepToString(array)
                        val withoutBrackets = deepToString.substring(1, deepToString.length - 1)
                        builder.append(withoutBrackets)
                    } else if (valueHolder.quoteValue && value != null) {
                        builder.append('\'').append(value).append('\'')
                    } else {
                        builder.append(value)
                    }
                    nextSeparator = ", "
                }
                valueHolder = valueHolder.next
            }
            return builder.append('}').toString()
        }

        private fun addHolder(): ValueHolder {
            val valueHolder = ValueHolder()
            // Links the new node after the current tail and advances the tail to it; checkNotNull
            // only unwraps the nullable next that was just set.
            holderTail.next = valueHolder
            holderTail = checkNotNull(holderTail.next)
            return valueHolder
        }

        private fun addHolder(value: Any?): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            return this
        }

        private fun addHolder(value: String?): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            valueHolder.name = null
            valueHolder.quoteValue = true
            return this
        }

        private fun addHolder(name: String, value: Any?): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            valueHolder.name = checkNotNull(name)
            return this
        }

        private fun addHolder(name: String, value: String?): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            valueHolder.name = checkNotNull(name)
            valueHolder.quoteValue = true
            return this
        }

        /**
         * One entry: quoteValue is set only by the String paths, name stays null for addValue
         * entries, and next is null on the tail.
         */
        private class ValueHolder {
            var name: String? = null
            var value: Any? = null
            var quoteValue: Boolean = false
            var next: ValueHolder? = null
        }
    }
}
