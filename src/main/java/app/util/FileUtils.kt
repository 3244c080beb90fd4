/*
 * Tells whether anything exists at the path, file or folder alike.
 */
package app.util

import java.io.File

object FileUtils {
    fun isFileExists(path: String): Boolean = File(path).exists()
}
