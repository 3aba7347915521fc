/*
 * Lists the generated view-binding classes in the binding package on the test classpath and
 * inflates each through its static inflate(LayoutInflater) under the app theme. The test asserts
 * that none threw, and reports each failure with its class name and cause.
 */
package com.sysabex.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.sysabex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class in the build inflates its layout: each view it binds is there, with its type. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflates() {
        // Turning each resource URL into a File only works while the classes sit in a directory,
        // not inside a jar.
        val names = javaClass.classLoader!!.getResources("com/sysabex/android/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Guards against a listing that found almost nothing, which would let the empty-failures
        // check pass trivially.
        assertTrue(names.size > 100)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Reflection wraps an error thrown by inflate in InvocationTargetException, so the cause
        // is reported when there is one.
        val failed = names.mapNotNull { name ->
            runCatching {
                val inflate = Class.forName("com.sysabex.android.databinding.$name").getMethod("inflate", LayoutInflater::class.java)
                (inflate.invoke(null, inflater) as ViewBinding).root
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
