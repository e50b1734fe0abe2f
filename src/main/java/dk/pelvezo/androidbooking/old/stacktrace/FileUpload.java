/*
 * Posts one file to a URL as a multipart/form-data request and reports whether the server answered
 * HTTP 200. Upload opens the file and writes one part named uploadedfile, whose filename is the
 * full local path. It streams the content in chunks of at most 1 MB, ends the body with the
 * closing boundary, then reads the response code. Any exception before the 200 is seen leaves the
 * result false. The finally block disconnects and closes both streams on every path.
 */
package dk.pelvezo.androidbooking.old.stacktrace;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUpload {
    public static String TAG = "FileUpload";

    /**
     * Boundary marker announced in the Content-Type header and used by the opening and closing
     * delimiter lines of the body. The header and body must use the same value.
     */
    public static String boundary = "*****";
    public static String lineEnd = "\r\n";
    public static String twoHyphens = "--";

    public static boolean Upload(String uploadServerUrl, String currentPathOfTheFileToBeUploaded)
    {
        boolean success = false;

        HttpURLConnection conn_client = null;
        DataOutputStream dos_client = null;
        FileInputStream fis_client = null;

        try {
            int ServerResponseCode = 0;

            // Opened before the connection, so a missing file throws here and false is returned
            // without any network request.
            fis_client = new FileInputStream(new File(currentPathOfTheFileToBeUploaded));

            conn_client = (HttpURLConnection) (new URL(uploadServerUrl)).openConnection();
            conn_client.setDoInput(true);
            conn_client.setDoOutput(true);
            conn_client.setUseCaches(false);

            conn_client.setRequestMethod("POST");

            conn_client.setRequestProperty("Connection", "Keep-Alive");
            conn_client.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary=" + boundary);

            dos_client = new DataOutputStream(conn_client.getOutputStream());

            // Opening delimiter, then the part headers, then a blank line. The blank line is what
            // separates the headers from the file bytes.
            dos_client.writeBytes(twoHyphens + boundary + lineEnd);
            dos_client.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\";filename=\""
                    + currentPathOfTheFileToBeUploaded + "\"" + lineEnd);
            dos_client.writeBytes(lineEnd);

            // The chunk size follows available(), capped at maxBufferSize. A 2,500,000-byte file
            // is read as 1,048,576, then 1,048,576, then 402,848 bytes. The buffer is sized once
            // from the first value, so later chunks fit in it. An empty file gives a zero-length
            // read, so the loop is skipped and the part is sent with no content.
            int bytesAvailable = fis_client.available();

            int maxBufferSize = 1024 * 1024;
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[bufferSize];

            int bytesRead = fis_client.read(buffer, 0, bufferSize);

            while (bytesRead > 0) {
                dos_client.write(buffer, 0, bytesRead);
                bytesAvailable = fis_client.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fis_client.read(buffer, 0, bufferSize);
            }
            dos_client.writeBytes(lineEnd);
            // The boundary followed by two hyphens marks the end of the whole multipart body.
            dos_client.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            // Responses from the server (code and message)

            ServerResponseCode = conn_client.getResponseCode();

            // Only exactly 200 counts as success. Another 2xx code, such as 201, leaves the result
            // false.
            if (ServerResponseCode == HttpURLConnection.HTTP_OK) {
                success = true;
            }

            conn_client.getResponseMessage();

            if (fis_client != null)fis_client.close();

            dos_client.flush();
        } catch (Exception e)
        {
            // Keep the result determined so far
        } finally {
            // Runs after both success and failure. Close errors are swallowed so they cannot
            // change the returned result.
            if (conn_client != null) {
                conn_client.disconnect();
            }
            if (dos_client != null) {
                try {
                    dos_client.close();
                } catch (IOException ignored) {
                }
            }
            if (fis_client != null) {
                try {
                    fis_client.close();
                } catch (IOException ignored) {
                }
            }
        }
        return success;
    }
}
