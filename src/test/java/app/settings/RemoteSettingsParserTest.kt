/*
 * Robolectric tests of RemoteSettingsParser in three roles: turning a settings JSON object into
 * values with defaults, reading one of several static flag holders chosen by a kind number, and
 * fetching an installation id with its token. The holders c8_2.L, c8_2.R, ja.b and s9_2.b are
 * shared by every test, so readValueReadsTheFlagOfItsKind sets them and resetFlags clears them
 * after each test. The Android Log calls are captured by Robolectric's ShadowLog, which is how the
 * failed token fetch is checked.
 */
package app.settings

import android.util.Log
import app.firebase.Installations
import app.identity.InstallationId
import app.time.TimeProvider
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.ja
import com.google.android.gms.internal.measurement.s9_2
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RemoteSettingsParserTest {

    @After
    fun resetFlags() {
        // The holders are static, so a value set in one test would leak into the next without this
        // reset.
        c8_2.L.set(null)
        c8_2.R.set(null)
        ja.b.set(null)
        s9_2.b.set(null)
    }

    @Test
    fun settingsWithOnlyFeaturesTakeTheDefaultsAndExpireInAnHour() {
        // The expiry is taken from the clock during parsing, so it is bounded by readings taken
        // before and after: with the default cache of 3600 s it must lie between before +
        // 3,600,000 ms and after + 3,600,000 ms.
        val before = System.currentTimeMillis()
        val settings = RemoteSettingsParser().parseSettings(TimeProvider(), JSONObject("""{"features":{}}"""))
        val after = System.currentTimeMillis()

        assertEquals(0, settings.settingsVersion)
        assertEquals(3600, settings.cacheDuration)
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0.0)
        assertEquals(1.2, settings.onDemandBackoffBase, 0.0)
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds)
        assertEquals(8, settings.sessionData.maxCustomExceptionEvents)
        assertTrue(settings.featureFlags.collectReports)
        assertFalse(settings.featureFlags.collectAnrs)
        assertFalse(settings.featureFlags.collectBuildIds)
        assertTrue(settings.expiresAtMillis in before + 3_600_000..after + 3_600_000)
    }

    @Test
    fun givenValuesWinAndFeaturesAreRequired() {
        val json = JSONObject(
            """{"expires_at":1234,"cache_duration":60,"session":{"max_custom_exception_events":3},
               "features":{"collect_reports":false,"collect_anrs":true}}"""
        )
        // A null time provider works when expires_at is given; the 1234 is taken as the expiry as
        // it stands, not added to the clock.
        val settings = RemoteSettingsParser().parseSettings(null, json)
        assertEquals(1234L, settings.expiresAtMillis)
        assertEquals(60, settings.cacheDuration)
        assertEquals(3, settings.sessionData.maxCustomExceptionEvents)
        assertFalse(settings.featureFlags.collectReports)
        assertTrue(settings.featureFlags.collectAnrs)

        // Without a features object parsing fails with JSONException, although every other key has
        // a default.
        assertThrows(JSONException::class.java) {
            RemoteSettingsParser().parseSettings(TimeProvider(), JSONObject("""{"cache_duration":60}"""))
        }
    }

    @Test
    fun readValueReadsTheFlagOfItsKind() {
        c8_2.L.set(42L)
        // This value needs more than 32 bits; kind 10 reads it back as the Int 5, so only its low
        // 32 bits survive (0x1_0000_0005 becomes 5).
        c8_2.R.set(0x1_0000_0005L)
        ja.b.set(true)
        s9_2.b.set(true)

        assertEquals(42L, RemoteSettingsParser(0).readValue())
        assertEquals(5, RemoteSettingsParser(10).readValue())
        assertEquals(true, RemoteSettingsParser(8).readValue())
        assertEquals(true, RemoteSettingsParser(-1).readValue())
        // Kinds outside 23..29 fall back to 22, which reads the else flag.
        assertEquals(22, RemoteSettingsParser(3, 0).kind)
        // Kind 1 gives 0L although L holds 42, so it does not read the same holder as kind 0.
        assertEquals(0L, RemoteSettingsParser(1).readValue())
    }

    @Test
    fun fetchInstallationIdGivesIdAndTokenAndLogsAFailedFetch() = runBlocking {
        // The id and token are set directly on the Installations object, so both parts of the
        // result can be matched exactly.
        val installations = Installations().apply { id = "fid-1"; token = "token-1" }
        assertEquals(InstallationId("fid-1", "token-1"), RemoteSettingsParser().fetchInstallationId(installations))

        // With no token the id is still returned, paired with an empty token, and a warning is
        // logged under the tag InstallationId.
        installations.token = null
        assertEquals(InstallationId("fid-1", ""), RemoteSettingsParser().fetchInstallationId(installations))
        assertTrue(ShadowLog.getLogsForTag("InstallationId").any {
            it.type == Log.WARN && it.msg == "Error getting authentication token."
        })
    }
}
