/*
 * Reads files and streams into strings and writes strings to files, closing every stream it opens
 * even when reading or writing fails. Reader-based reads go through readAndClose and read, which
 * rebuild the text line by line. readFile with a Charset instead reads raw bytes and decodes them
 * once.
 */
package dk.pelvezo.util

import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

object FileUtil {

    fun safeClose(closable: Closeable?) {
        if (closable != null) {
            try {
                // Only IOException is swallowed; any other exception still propagates.
                closable.close()
            } catch (e: IOException) {
            }

        }
    }

    @Throws(IOException::class)
    fun readFile(file: File): String {
        // FileReader decodes with the platform default charset.
        return readAndClose(FileReader(file))
    }

    @Throws(IOException::class)
    fun writeFile(file: File, content: String) {
        val writer = FileWriter(file)
        try {
            writer.append(content)
            writer.flush()
        } finally {
            writer.close()
        }
    }

    fun readFileNoException(file: File): String? {
        try {
            return FileUtil.readFile(file)
        } catch (ignored: IOException) {
            return null
        }

    }

    @Throws(IOException::class)
    fun readFileUtf8(file: File): String {
        return readFile(file, Charsets.UTF_8)
    }

    @Throws(IOException::class)
    fun readFile(file: File, encoding: Charset): String {
        val fis = FileInputStream(file)
        // The buffer is sized to the file length at this moment. The loop below stops at end of
        // stream, so only the bytes actually read are decoded.
        val data = ByteArray(file.length().toInt())
        var offset = 0
        try {
            while (offset < data.size) {
                val n = fis.read(data, offset, data.size - offset)
                if (n < 0) break
                offset += n
            }
        } finally {
            fis.close()
        }
        return String(data, 0, offset, encoding)
    }

    @Throws(IOException::class)
    fun readStreamToString(inputStream: InputStream): String {
        val inputStreamReader = InputStreamReader(inputStream)
        return readAndClose(inputStreamReader)
    }

    @Throws(IOException::class)
    private fun readAndClose(inputStreamReader: InputStreamReader): String {
        try {
            return read(inputStreamReader)

        } finally {
            inputStreamReader.close()
        }
    }

    @Throws(IOException::class)
    private fun read(inputStreamReader: InputStreamReader): String {
        val sb = StringBuilder()
        val bufferedReader = BufferedReader(inputStreamReader)

        try {
            while (true) {
                val line = bufferedReader.readLine() ?: break
                // Each line gets "\n", so "\r\n" endings become "\n", and a final newline is added
                // even if the source lacked one.
                sb.append(line).append("\n")
            }
        } finally {
            // Closing the BufferedReader also closes the wrapped reader, and readAndClose closes
            // it again, which has no effect on an already closed stream.
            bufferedReader.close()
        }
        return sb.toString()
    }
}
