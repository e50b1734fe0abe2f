/*
 * Turns stack traces into strings: the caller's class and line from the current thread, a slice of
 * a throwable's frames, or the full printed trace. The shorter getStacktraceLines overloads and
 * getLineOfStacktrace all pass into the five-argument version, which builds every sliced form.
 * ClassAndLine prints through MoreObjects2's helper.
 */
package dk.pelvezo.util

import java.io.PrintWriter
import java.io.StringWriter

object ExceptionUtil {

    fun getCallingClassAndLine(idxFromTop: Int, useFullClassName: Boolean): ClassAndLine {
        val elems = Thread.currentThread().stackTrace
        // The offset of 3 steps past the innermost frames, which include Thread.getStackTrace and
        // this method. An index past the end of the stack throws.
        val element = elems[idxFromTop + 3]
        var className = element.className
        if (!useFullClassName) {
            // Keeps the text after the last dot, so "a.b.Foo$Bar" gives "Foo$Bar". With no dot,
            // lastIndexOf gives -1 and the whole name stays.
            className = className.substring(className.lastIndexOf('.') + 1)
        }

        val lineNo = element.lineNumber
        return ClassAndLine(className, lineNo)
    }


    fun getStacktraceLines(t: Throwable): String {
        // default is to return 4 lines
        return getStacktraceLines(t, 4)
    }

    fun getStacktraceLines(t: Throwable, noOfLines: Int): String {
        return getStacktraceLines(t, 0, noOfLines, true, true)
    }

    fun getStacktraceLineOfCurrent(line: Int): String {
        val elems = Thread.currentThread().stackTrace
        if (elems.size > line) {
            return elems[line].toString()
        } else {
            return ""
        }
    }

    fun getLineOfStacktrace(t: Throwable, line: Int, includeMessage: Boolean, includeLinePrefix: Boolean): String {
        return getStacktraceLines(t, line, 1, includeMessage, includeLinePrefix)
    }

    fun getStacktraceLines(t: Throwable, firstLineNo: Int, count: Int, includeMessage: Boolean, includeLinePrefix: Boolean): String {
        val elements = t.stackTrace

        val sb = StringBuilder()
        if (includeMessage) {
            sb.append(t.javaClass.name).append(": ")
            if (t.message != null) {
                sb.append(t.message)
            }
            sb.append("\n")
        }

        var iLine = firstLineNo
        // Takes up to count frames starting at firstLineNo and stops early at the end of the
        // trace. Frames are joined by newlines with none after the last: start 2 and count 3 on a
        // 4-frame trace gives frames 2 and 3.
        while (iLine < firstLineNo + count) {
            if (iLine >= elements.size)
                break
            if (iLine > firstLineNo) {
                sb.append("\n")
            }

            if (includeLinePrefix) {
                sb.append("\tat ")
            }
            sb.append(elements[iLine].toString())
            iLine++
        }

        return sb.toString()
    }

    fun getStacktrace(throwable: Throwable): String {
        val sw = StringWriter()
        throwable.printStackTrace(PrintWriter(sw))
        val exceptionAsStr = sw.toString()

        return exceptionAsStr
    }

    class ClassAndLine(val className: String, val lineNo: Int) {
        override fun toString(): String {
            return MoreObjects2.toStringHelper(this)
                    .add("className", className)
                    .add("lineNo", lineNo)
                    .toString()
        }
    }

}
