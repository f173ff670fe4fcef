/*
 * Holds one batch's identifier, display name and integer progress value.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val id: String, val name: String, val progress: Int)
