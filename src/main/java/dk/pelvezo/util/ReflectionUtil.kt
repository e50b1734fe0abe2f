/*
 * Maps an int value back to the name of a public static int field declared on a class, optionally
 * restricted to names with a given prefix. The overloads taking defaultName wrap the lookups that
 * can throw and return text instead.
 */
package dk.pelvezo.util

import java.lang.reflect.Modifier

object ReflectionUtil {

    @Throws(IllegalArgumentException::class, IllegalAccessException::class)
    fun getStaticIntFieldNameWithPrefix(clazz: Class<*>, prefix: String, fieldValue: Int): String? {
        // Only fields declared on clazz itself are searched, not inherited ones; getInt(null)
        // reads the static value, and the first match in declaredFields order wins.
        return clazz.declaredFields.firstOrNull {
            val isInt = it.type == Integer.TYPE
            isInt && Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) &&
                it.name.startsWith(prefix) && it.getInt(null) == fieldValue
        }?.name
    }

    fun getStaticIntFieldNameWithPrefix(clazz: Class<*>, prefix: String, fieldValue: Int, defaultName: String): String {
        var result = defaultName

        try {
            val resultTmp = getStaticIntFieldNameWithPrefix(clazz, prefix, fieldValue)
            // A null or empty lookup result keeps defaultName; on any exception the exception text
            // is appended, for example "UNKNOWN(java.lang.IllegalAccessException: ...)".
            if (!resultTmp.isNullOrEmpty()) result = resultTmp!!
        } catch (ex: Exception) {
            result += "($ex)"
        }

        return result
    }

    @Throws(IllegalArgumentException::class, IllegalAccessException::class)
    fun getStaticIntFieldNameByValue(clazz: Class<*>, fieldValue: Int): String? {
        // Same search as the prefix lookup but without the name filter, so constants that share a
        // value resolve to whichever comes first.
        return clazz.declaredFields.firstOrNull {
            val isInt = it.type == Integer.TYPE
            isInt && Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) &&
                it.getInt(null) == fieldValue
        }?.name
    }

    fun getStaticIntFieldNameByValue(clazz: Class<*>, fieldValue: Int, defaultName: String): String {
        var result = defaultName

        try {
            val resultTmp = getStaticIntFieldNameByValue(clazz, fieldValue)
            if (resultTmp.orEmpty().isNotEmpty()) result = resultTmp!!
        } catch (ex: Exception) {
            result += "($ex)"
        }

        return result
    }


}
