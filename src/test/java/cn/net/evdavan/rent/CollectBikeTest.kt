package cn.net.evdavan.rent

import cn.net.evdavan.engage.js
import cn.net.evdavan.ui.component.collectbike.CollectBikeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Backend

/** Registering the e-bike (CollectBikeFragment's web page) when the company asks for it. */
class CollectBikeTest : RentFlow() {

    @Test
    fun forcedAfterLogin() {
        Backend.collectBike("force")
        certifiedLogin("13900139031")
        val page = await { fragment() as? CollectBikeFragment }
        val url = page.binding.webview.url
        assertTrue(url, "bikeType=force" in url && "appType=android-app-user" in url)
        back() // a forced registration can't be left by Back
        assertTrue(fragment() is CollectBikeFragment)
        js(page.binding.webview, "backPreviousPageAgr", null) // the page lets the user go once the bike is registered
        home()
    }

    @Test
    fun adviceAfterLogin() {
        Backend.collectBike("adviseSingle")
        certifiedLogin("13900139032")
        val url = await { fragment() as? CollectBikeFragment }.binding.webview.url
        assertTrue(url, "bikeType=advise" in url)
        back() // an advised one can
        home()
    }
}
