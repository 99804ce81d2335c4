/*
 * Writes log messages to rotating CSV files on a Handler's looper, not on the caller's thread. log
 * packs the message into a Message and posts it. WriteHandler handles messages one at a time in
 * posting order: for each one it picks the current file in the folder and appends the text. Files
 * are named logs_0.csv, logs_1.csv and so on.
 */
package com.taltanix.sdk.common.logger.or

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskLogStrategy(handler: Handler) : LogStrategy {
    private val handler: Handler
    override fun log(level: Int, tag: String?, message: String) {
        Utils.checkNotNull(message)
        // The level travels as Message.what and the text as obj. handleMessage reads only obj.
        handler.sendMessage(handler.obtainMessage(level, message))
    }

    class WriteHandler(
        looper: Looper, folder: String,
        maxFileSize: Int
    ) : Handler(Utils.checkNotNull(looper)) {
        private val folder: String
        private val maxFileSize: Int

        @SuppressLint("DefaultLocale")
        private fun getLogFile(folderName: String, fileName: String): File {
            Utils.checkNotNull(folderName)
            Utils.checkNotNull(fileName)
            val folder: File = File(folderName)
            if (!folder.exists()) {
                //TODO: What if folder is not created, what happens then?
                folder.mkdirs()
            }
            // Probes logs_0.csv, logs_1.csv and onward until a name is free, remembering the last
            // file that exists.
            var newFileCount: Int = 0
            var newFile: File = File(folder, String.format("%s_%s.csv", fileName, newFileCount))
            var existingFile: File? = null

            while (newFile.exists()) {
                existingFile = newFile
                newFileCount++
                newFile = File(folder, String.format("%s_%s.csv", fileName, newFileCount))
            }
            // Reuses the newest file while it is under maxFileSize, and otherwise starts a new one
            // at the first free name. With a limit of 500000, if logs_1.csv holds 600000 bytes,
            // logs_2.csv is returned. Because size is checked before writing, a file can exceed
            // the limit by one message.
            if (existingFile != null) {
                if (existingFile.length() < maxFileSize) {
                    return existingFile
                }
            }
            return newFile
        }

        @Throws(IOException::class)
        private fun writeLog(fileWriter: FileWriter, content: String) {
            Utils.checkNotNull(fileWriter)
            Utils.checkNotNull(content)
            fileWriter.append(content)
        }

        override fun handleMessage(msg: Message) {
            val content: String = msg.obj as String
            val logFile: File = getLogFile(folder, "logs")
            var fileWriter: FileWriter? = null
            try {
                // Append mode adds to the existing file. Reopening the file for each message lets
                // the next write move on to a new file once the current one is full.
                fileWriter = FileWriter(logFile, true)
                writeLog(fileWriter, content)
                fileWriter.flush()
                fileWriter.close()
            } catch (e: IOException) {
                // If opening or writing fails, the writer is closed if it was opened and the
                // message is dropped. Nothing is rethrown.
                fileWriter?.let {
                    try {
                        it.flush()
                        it.close()
                    } catch (e1: IOException) { /* fail silently */
                    }
                }
            }
        }

        init {
            this.folder = Utils.checkNotNull(folder)
            this.maxFileSize = maxFileSize
        }
    }

    init {
        this.handler = Utils.checkNotNull(handler)
    }
}
