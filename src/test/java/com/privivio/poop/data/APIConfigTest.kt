/*
 * Checks which GraphQL and STS base URL APIConfig returns for each combination of flags and
 * country, and that the backend.url system property replaces all of them. Runs under Robolectric
 * so the app and its resources load. After each test, the locale manager is reset.
 */
package com.privivio.poop.data

import org.robolectric.RuntimeEnvironment
import com.privivio.infantcare.R
import com.privivio.poop.data.network.APIConfig
import com.privivio.poop.data.network.PreProduction
import com.privivio.poop.data.network.Production
import com.privivio.poop.data.network.Staging
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiCountry
import unnamed.LocaleManager

@RunWith(RobolectricTestRunner::class)
class APIConfigTest {
    /** Robolectric makes App anew for each test in one JVM; App's locale set-up runs once a process. */
    @After
    fun endProcess() {
        LocaleManager.instance = null
    }

    @Test
    fun tierAndCountryPickTheUrl() {
        assertEquals("Infant Care", RuntimeEnvironment.getApplication().getString(R.string.app_name))
        assertEquals(Staging.graphql, APIConfig.getGraphQLUrl(true, ApiCountry.SINGAPORE, true))
        assertEquals(PreProduction.graphql, APIConfig.getGraphQLUrl(false, ApiCountry.SINGAPORE, true))
        assertEquals(Production.graphql, APIConfig.getGraphQLUrl(false, ApiCountry.SINGAPORE, false))
        assertEquals(Production.graphqlCn, APIConfig.getGraphQLUrl(false, ApiCountry.CHINA, false))
        assertEquals(Staging.stsApiBaseCn, APIConfig.getSTSAPIUrl(true))
    }

    @Test
    fun backendUrlStandsForEveryTierAndRegion() {
        System.setProperty("backend.url", "http://127.0.0.1:43210/")
        try {
            assertEquals("http://127.0.0.1:43210/graphql", APIConfig.getGraphQLUrl(true, ApiCountry.CHINA, true))
            assertEquals("http://127.0.0.1:43210/graphql", APIConfig.getGraphQLUrl(false, ApiCountry.SINGAPORE, false))
            assertEquals("http://127.0.0.1:43210/api/", APIConfig.getSTSAPIUrl(false))
        } finally {
            System.clearProperty("backend.url")
        }
        assertEquals(Production.graphql, APIConfig.getGraphQLUrl(false, ApiCountry.SINGAPORE, false))
    }
}
