/*
 * Binds two row layouts from one mixed list: VirusInfo items show a name and their report,
 * VirusCheck items show a name and a state.
 */
package com.cyrilio.cleanercnv2.ui.antivirus

import android.graphics.Color
import com.cyrilio.cleanercnv2.databinding.RecyclerVirusCheckBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerVirusInfoBinding
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2

/** Rows of the antivirus pages: the viruses found with their reports, and the apps checked. */
class VirusInfoAdapter : BaseMultiLayoutAdapter() {
    init {
        K(0, R.layout.recycler_virus_info)
        K(1, R.layout.recycler_virus_check)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        // The branch follows the item's runtime type; an item of any other type, or a null
        // binding, leaves the row unset.
        when (data) {
            is VirusInfo -> holder.b<RecyclerVirusInfoBinding>()?.run {
                name.text = data.label
                report.text = data.report
            }
            is VirusCheck -> holder.b<RecyclerVirusCheckBinding>()?.run {
                name.text = data.label
                // One isVirus flag picks both the text and its color, red for a virus and a fixed
                // RGB value otherwise.
                state.setText(if (data.isVirus) R.string.virus_state_virus else R.string.virus_state_safe)
                state.setTextColor(if (data.isVirus) Color.RED else Color.rgb(0x43, 0xA0, 0x47))
            }
        }
    }
}
