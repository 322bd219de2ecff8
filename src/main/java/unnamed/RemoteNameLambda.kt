/*
 * Renames the selected remote control to the given string, saves the list and refreshes the status
 * text and adapter.
 */
package unnamed

import com.jallenia.screen.ui.fragment.MainFragment
import kotlin.jvm.internal.Lambda

class RemoteNameLambda(val fragment: MainFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // Every entry sharing the old name is renamed, not only the selected one, and a null
        // selection throws here.
        val groupName = fragment.selectedRemoteControl?.name!!
        RemoteRepository.remoteControls.forEach {
            if(groupName == it.name){
                it.name = p1
            }
        }
        RemoteRepository.save()
        fragment.selectedRemoteControl?.name = p1
        fragment.getDataBinding().statusText.text = p1
        fragment.remoteControlAdapter.notifyDataSetChanged()
    }
}
