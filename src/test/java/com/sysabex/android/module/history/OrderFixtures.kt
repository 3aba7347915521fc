package com.sysabex.android.module.history

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.TestServer
import org.robolectric.shadows.ShadowDialog
import stubserver.Order
import stubserver.orderCode
import java.math.BigDecimal

/** An order of the member with [phone], put at [status] as the other areas' jobs would (a master from "30" on). */
internal fun orderOf(phone: String, status: String, otherPrice: String = "0"): Order = TestServer.server.state.edit {
    val o = Order(nextId(), orderCode(), memberByPhone(phone)!!.id, seed.services.first().id)
    o.modelName = "轿车"
    o.carNum = "京A12345"
    o.servicePrice = BigDecimal("30")
    o.needPrice = BigDecimal("30")
    o.status = status
    if (status != "10") o.payTime = System.currentTimeMillis()
    if (status.toInt() >= 30) o.masterId = memberFor(TestServer.newPhone()).id
    o.otherPrice = BigDecimal(otherPrice)
    orders.add(o)
    o
}

/** Row [i] of a list, laid out as on a phone screen. */
internal fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return layoutManager!!.findViewByPosition(i)!!
}

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Taps the confirm button of the dialog on screen and returns its message. */
internal fun confirmDialog(): String {
    val dialog = ShadowDialog.getLatestDialog()
    val msg = dialog.findViewById<TextView>(R.id.tv_msg).text.toString()
    dialog.findViewById<View>(R.id.tv_sure).performClick()
    return msg
}

/** Opens the screen [from] has just started, checking it is a [T] (permission requests of other screens pass by). */
internal inline fun <reified T : Activity> next(from: Activity): T {
    var intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
    while (intent.component == null) intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
    org.junit.Assert.assertEquals(T::class.java.name, intent.component!!.className)
    return org.robolectric.Robolectric.buildActivity(T::class.java, intent).setup().get()
}
