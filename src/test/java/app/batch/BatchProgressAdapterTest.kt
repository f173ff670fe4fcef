/*
 * Checks under Robolectric that the batch adapter renders a bound item as checkbox text joining
 * the name and percent progress.
 */
package app.batch

import android.widget.CheckBox
import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test
    fun showsBatchWithProgress() {
        val adapter = BatchProgressAdapter(true)
        val list = arrayListOf(BatchProgressModel("b1", "Maths", 40))
        adapter.setItems(list)
        // Emptying the caller's list after setItems means the bind below passes only if the
        // adapter kept its own items.
        list.clear()
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Maths 40%", (holder.itemView as CheckBox).text.toString())
    }
}
