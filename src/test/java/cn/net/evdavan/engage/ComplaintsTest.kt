/*
 * Drives the complaints and suggestions form with Robolectric: each test walks from the user
 * centre to the form, fills it and submits, then reads the toast the submission leaves. The
 * complaint radio button decides the kind reported, and the submit chip's enabled state follows
 * the text field.
 */
package cn.net.evdavan.engage

import android.widget.EditText
import android.widget.RadioButton
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Complaints and suggestions, from Home's user centre. */
class ComplaintsTest : AppTest() {

    /**
     * Both tests share this; the waitUntil makes later view lookups find the form's views rather
     * than the user centre's.
     */
    private fun openComplaints() {
        startApp()
        click(R.id.user_center)
        click(R.id.complaints_suggestions)
        waitUntil { fragment() is ComplaintsAndSuggestionsFragment }
    }

    @Test
    fun complaintIsSubmitted() {
        openComplaints()
        // With the complaint radio checked, the submit below reports the kind complaint in its
        // toast.
        view<RadioButton>(R.id.radio_complaint)!!.isChecked = true
        view<EditText>(R.id.edit_complaints_and_suggestions)!!.setText("柜门打不开")
        click(R.id.submit)
        assertEquals("complaint", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutTheComplaintRadioItIsASuggestionAndEmptyTextCannotBeSent() {
        openComplaints()
        val text = view<EditText>(R.id.edit_complaints_and_suggestions)!!
        text.setText("多建几个柜子")
        click(R.id.submit)
        // Nothing checked the radio, so the same submit path reports suggest.
        assertEquals("suggest", ShadowToast.getTextOfLatestToast())
        // Clearing the text disables the submit chip, and a single character is enough to enable
        // it again.
        text.setText("")
        assertFalse(view<Chip>(R.id.submit)!!.isEnabled)
        text.setText("x")
        assertTrue(view<Chip>(R.id.submit)!!.isEnabled)
    }
}
