package io.github.fenvalia.sdk.utils

import android.net.Uri
import android.util.Base64
import app.config.CloudSubscriptionRepository
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParsersTest {
    @Test
    fun mieruSimpleLinkAndExport() {
        val gui = JSONObject(MieruShareParser.parse("mierus://alice:s3cret@example.com:2999?protocol=udp&profile=p1")!!)
        assertEquals("__mieru__", gui.getString("_protocol"))
        assertEquals("example.com:2999", gui.getString("server"))
        assertEquals("alice", gui.getString("username"))
        assertEquals("UDP", gui.getString("transport"))
        assertEquals("p1", gui.getJSONObject("mieruProfile").getString("profileName"))

        val export = """{"activeProfile":"b","profiles":[
            {"profileName":"a","user":{"name":"u1","password":"p"},"servers":[{"domainName":"a.example","portBindings":[{"port":1000,"protocol":"TCP"}]}]},
            {"profileName":"b","user":{"name":"u2","password":"p"},"servers":[{"ipAddress":" 2001:db8::1 ","portBindings":[{"portRange":"2000-2010","protocol":1}]}]}]}"""
        val link = "mieru://" + Base64.encodeToString(export.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
        val fromExport = JSONObject(MieruShareParser.parse(link)!!)
        assertEquals("[2001:db8::1]:2000", fromExport.getString("server"))
        assertEquals("u2", fromExport.getString("username"))
        assertEquals("UDP", fromExport.getString("transport"))

        val bad = assertThrows(IllegalStateException::class.java) { MieruShareParser.parse("mierus://alice@example.com") }
        assertEquals("Mieru username or password is missing", bad.message)
    }

    @Test
    fun serverEndpointOfUris() {
        assertEquals("2001:db8::1" to 8443, Uri.parse("vless://id@[2001:db8::1]:8443?x=1").serverEndpoint())
        assertEquals("example.com" to 443, Uri.parse("trojan://pw@example.com").serverEndpoint())
        assertEquals("example.com" to 80, Uri.parse("ss://a@example.com").serverEndpoint(80))
        assertThrows(IllegalArgumentException::class.java) { Uri.parse("vless://id@example.com:99999").serverEndpoint() }
    }

    @Test
    fun resolverHandlesHysteriaJsonPlainJsonAndBlank() {
        val xray = """{"outbounds":[{"protocol":"freedom"},{"protocol":"hysteria2","settings":{"address":"hy.example:8443"},
            "streamSettings":{"hysteriaSettings":{"auth":"pw"},"tlsSettings":{"alpn":["h3"," "]}}}]}"""
        val hy = JSONObject(RuntimeConfigResolver.resolve(xray)!!)
        assertEquals("__hysteria2__", hy.getString("_protocol"))
        assertEquals("hy.example:8443", hy.getString("server"))
        assertEquals("h3", hy.getString("alpn"))
        assertEquals(hy.toString(), RuntimeConfigResolver.resolve(hy.toString()))
        val other = """{"outbounds":[{"protocol":"vless"}]}"""
        assertEquals(other, RuntimeConfigResolver.resolve("  $other "))
        assertThrows(IllegalArgumentException::class.java) { RuntimeConfigResolver.resolve("   ") }
    }

    @Test
    fun activationTokens() {
        val token = "A".repeat(20) + "b_c-" + "9".repeat(12)
        assertEquals(token, CloudSubscriptionRepository.normalizeActivationToken("welmero://activate/$token"))
        assertEquals(token, CloudSubscriptionRepository.normalizeActivationToken("https://x.example/activate/$token?utm=1"))
        assertEquals(token, CloudSubscriptionRepository.normalizeActivationToken("intent://activate/$token#Intent;end"))
        assertEquals(token, CloudSubscriptionRepository.normalizeActivationToken(" $token "))
        assertNull(CloudSubscriptionRepository.normalizeActivationToken("welmero://activate/short"))
    }
}
