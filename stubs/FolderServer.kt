package stubs

import com.google.gson.Gson
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the app's menu host and API host, which can't be had here: a local HTTP server
 * (okhttp's MockWebServer) that answers each request path with the file at that path under
 * [folder], e.g. GET /apphtmlpage/home.json with folder/apphtmlpage/home.json. A path with no file
 * gets 404 and a JSON body whose "message" names the path.
 */
class FolderServer(private val folder: File) : Dispatcher() {
    val server = MockWebServer().also { it.dispatcher = this }

    fun start(): FolderServer {
        server.start()
        return this
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val file = File(folder, path)
        if (!file.isFile) {
            return MockResponse()
                .setResponseCode(404)
                .setHeader("Content-Type", "application/json")
                .setBody(Gson().toJson(mapOf("message" to "No file for $path")))
        }
        return MockResponse()
            .setHeader("Content-Type", "application/json")
            .setBody(file.readText())
    }
}
