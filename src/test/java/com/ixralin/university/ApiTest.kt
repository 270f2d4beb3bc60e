/*
 * Calls the page endpoint through the app's real client against the local folder server. A file
 * written under external/ must arrive as the parsed envelope, with the build token in the
 * request's Authorization header. A missing file must give a 404 whose error body errorHandler
 * reduces to its message.
 */
package com.ixralin.university

import com.ixralin.university.network.ApiClient
import com.ixralin.university.network.ApiPageModel
import com.ixralin.university.utils.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ApiTest : AppTest() {
    /** The server is shared by the whole run: skips what earlier tests asked for. */
    private fun requestFor(path: String): RecordedRequest =
        generateSequence { AppHost.menuServer.server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == path }

    @Test
    fun pageRequestGoesToExternalPathWithTokenAndIsParsed() {
        AppHost.start()
        File(AppHost.menuFolder, "external").mkdirs()
        // The home page request is expected at /external/home, so the answer file sits at that
        // path in the served folder.
        File(AppHost.menuFolder, "external/home")
            .writeText("""{"message":"ok","data":{"components":[{"type":"banner"},{"type":"news"}]}}""")

        val response = ApiClient.apiInterface.getAPKAPI(ApiPageModel.PAGE_HOME).execute()

        val request = requestFor("/external/home")
        assertEquals(BuildConfig.TOKEN_KEY, request.getHeader("Authorization"))
        val body = response.body()!!
        assertEquals("ok", body.message)
        // Each component compares equal to a plain map of its JSON fields.
        assertEquals(listOf(mapOf("type" to "banner"), mapOf("type" to "news")), body.data!!.components)
    }

    @Test
    fun pageErrorAnswerCarriesMessage() {
        AppHost.start()
        val response = ApiClient.apiInterface.getAPKAPI("missing").execute()

        assertFalse(response.isSuccessful)
        assertEquals(404, response.code())
        assertEquals("No file for /external/missing", AppUtils.errorHandler(response.errorBody()!!.string()))
    }
}
