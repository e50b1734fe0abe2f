/*
 * Builds "ClassName(name=value, ...)" text for toString implementations. A toStringHelper factory
 * fixes the class name and a per-entry prefix. Each add or addValue call appends one entry to a
 * singly linked list, in call order. toString walks that list once to render it. Entries may be
 * added before or after omitNullValues is called, because the null filter is read only when
 * toString runs.
 */
package dk.pelvezo.util

object MoreObjectsKotlinCode {

    /**
     * Each factory reduces its first argument to a class name; the overloads without a separator
     * pass an empty one, so nothing is written before each entry name.
     */
    fun toStringHelper(self: Any, separator: String): ToStringHelper {
        return ToStringHelper(self.javaClass.simpleName, separator = separator)
    }

    fun toStringHelper(self: Any): ToStringHelper {
        return ToStringHelper(self.javaClass.simpleName, separator = "")
    }

    fun toStringHelper(clazz: Class<*>, separator: String): ToStringHelper {
        return ToStringHelper(className = clazz.simpleName, separator = separator)
    }

    fun toStringHelper(clazz: Class<*>): ToStringHelper {
        return ToStringHelper(className = clazz.simpleName, separator = "")
    }

    fun toStringHelper(className: String, separator: String): ToStringHelper {
        return ToStringHelper(className, separator)
    }

    fun toStringHelper(className: String): ToStringHelper {
        return ToStringHelper(className, separator = "")
    }


    /**
     * The separator is written before every named entry's name, after the ", " between entries:
     * with className "Foo" and separator "\n", add("a", 1).add("b", "x") renders as Foo(\na=1,
     * \nb="x").
     */
    class ToStringHelper(private val className: String, private val separator: String) {
        private var omitNullValues = false
        /**
         * Sentinel node that never holds a value; rendering starts at its next node, and
         * holderTail always points at the last node so each append takes constant time.
         */
        private val holderHead = ValueHolder()
        private var holderTail = holderHead

        fun omitNullValues(): ToStringHelper {
            omitNullValues = true
            return this
        }

        fun add(name: String, value: Any): ToStringHelper {
            return addHolder(name, value)
        }

        /**
         * Resolves to the String? holder, so a non-null value prints in double quotes while null
         * prints bare as null.
         */
        fun add(name: String, value: String?): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Boolean): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Char): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Double): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Float): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Int): ToStringHelper {
            return addHolder(name, value)
        }

        fun add(name: String, value: Long): ToStringHelper {
            return addHolder(name, value)
        }

        /**
         * Records only whether value is present: a non-null value becomes the text (isSet) and
         * null stays null, so omitNullValues drops absent ones.
         */
        fun addIsSet(name: String, value: Any?): ToStringHelper {
            return addHolder(name, if (value != null) "(isSet)" else null)
        }

        fun addValue(value: Any): ToStringHelper {
            return addHolder(value)
        }

        fun addValue(value: String): ToStringHelper {
            return addHolder(value)
        }

        /**
         * Booleans, chars and numbers are turned into text first, so they go through the String
         * holder and print quoted; for example addValue(5) renders "5" with quotes.
         */
        fun addValue(value: Boolean): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Char): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Double): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Float): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Int): ToStringHelper {
            return addHolder(value.toString())
        }

        fun addValue(value: Long): ToStringHelper {
            return addHolder(value.toString())
        }

        override fun toString(): String {
            // Reads the flag once so the whole render uses one setting.
            val omitNullValuesSnapshot = omitNullValues
            val builder = StringBuilder(32).append(className).append('(')
            // Starts empty so the first printed entry has no leading ", "; entries skipped as null
            // don't switch it, so no stray separator appears.
            var separator = ""
            var valueHolder: ValueHolder? = holderHead.next
            while (valueHolder != null) {
                if (!omitNullValuesSnapshot || valueHolder.value != null) {
                    builder.append(separator)
                    separator = ", "

                    if (valueHolder.name != null) {
                        builder.append(this.separator)
                        builder.append(valueHolder.name).append('=')
                    }
                    // Array values are wrapped in a one-element array so contentDeepToString also
                    // formats primitive arrays; stripping the outer brackets of "[[1, 2]]" leaves
                    // "[1, 2]".
                    if (valueHolder.value?.javaClass?.isArray ?: false)
                    //assume unwrapped primitive array
                    {
                        val array = arrayOf(valueHolder.value)
                        val arrayAsString = array.contentDeepToString()
                        builder.append(arrayAsString.substring(1, arrayAsString.length - 1))
                    } else if (valueHolder.quoteValue && valueHolder.value != null) {
                        builder.append('\"')
                        builder.append(valueHolder.value)
                        builder.append('\"')
                    } else {
                        builder.append(valueHolder.value)
                    }
                }
                valueHolder = valueHolder.next
            }

            return builder
                    .append(')')
                    .toString()
        }

        /**
         * Links a fresh empty node after the tail and advances the tail to it; the callers then
         * fill in name, value and quoteValue.
         */
        private fun addHolder(): ValueHolder {
            val valueHolder = ValueHolder()
            holderTail.next = valueHolder
            holderTail = holderTail.next!!
            return valueHolder
        }

        private fun addHolder(value: Any): ToStringHelper {
            addHolder().value = value
            return this
        }

        private fun addHolder(value: String): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            valueHolder.quoteValue = true
            return this
        }

        private fun addHolder(name: String, value: Any?): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            valueHolder.name = name
            return this
        }

        private fun addHolder(name: String, value: String?): ToStringHelper {
            val valueHolder = addHolder()
            valueHolder.value = value
            valueHolder.name = name
            valueHolder.quoteValue = true
            return this
        }

        private class ValueHolder {
            var name: String? = null
            var value: Any? = null
            var next: ValueHolder? = null
            var quoteValue: Boolean = false
        }
    }
}
