package unnamed

import com.jallenia.screen.ui.fragment.MainFragment

/**
 * Confirmed delete of the selected remote: removes and saves it, then shows the remote that took
 * its row, the new last one, or the empty page.
 */
class DeleteConfirmAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        val bean = fragment.selectedRemoteControl!!
        val position = fragment.remoteControlList.indexOf(bean)
        fragment.remoteControlList.remove(bean)
        RemoteRepository.remoteControls.remove(bean)
        RemoteRepository.save()
        if (fragment.remoteControlList.isEmpty()) {
            fragment.remoteControlAdapter.setSelectedPosition(-1)
            fragment.showRemoteControl(null)
        } else {
            val next = minOf(position, fragment.remoteControlList.size - 1)
            fragment.remoteControlAdapter.setSelectedPosition(next)
            fragment.showRemoteControl(fragment.remoteControlList[next])
        }
    }
}
