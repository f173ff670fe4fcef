/*
 * Shows batch progress entries as checkboxes in a RecyclerView and reports user actions to a
 * listener. The adapter owns its item list, which setItems replaces before redrawing, and each
 * bind passes the current listener to the holder. The holder reads that listener only at bind
 * time, so it should be set before rows are bound.
 */
package app.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.rogers.dmihq.R

class BatchProgressAdapter(val showDetails: Boolean) : RecyclerView.Adapter<BatchItemViewHolder>() {
    @JvmField
    var callback: ItemActionListener? = null
    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, and clears first, so an empty argument
     * empties the display.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchItemViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchItemViewHolder {
        return BatchItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent,
                        false), showDetails)
    }


    fun setCallback(callback: ItemActionListener) {
        this.callback = callback
    }

    interface ItemActionListener {
        fun onItemAction(position: Int, name: String, action: Int, id: String)

        fun onBatchSelected(selected: Boolean, id: String)
    }
}

class BatchItemViewHolder(view: View, private val showDetails: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.ItemActionListener?) {
        // The cast requires the inflated layout's root view to be a CheckBox.
        val box = itemView as CheckBox
        // With showDetails set, the name "Math" and progress 40 give "Math 40%".
        box.text = if (showDetails) "${item.name} ${item.progress}%" else item.name
        // Binding replaces the listener, so a recycled row reports the newly bound item's id.
        box.setOnCheckedChangeListener { _, checked -> callback?.onBatchSelected(checked, item.id) }
        box.setOnLongClickListener {
            // The view's own id is sent as the action, and returning true consumes the long press.
            callback?.onItemAction(bindingAdapterPosition, item.name, it.id, item.id)
            true
        }
    }
}
