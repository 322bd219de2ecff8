/*
 * Runs an air conditioner remote screen. Local fields hold the power flag and temperature, and
 * clicks either call AirControl directly or edit the selected protocol's state and send the
 * encoded bytes. AirControl.protocolVersion picks AirProtocolV1 for "97_1" and AirProtocolV2 for
 * "97_2"; any other value is handled as AirProtocolV1. While the power flag is off, the readouts
 * are hidden and every button except power is ignored. initView wires the listeners, renders the
 * temperature and then applies the power state.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.screen.databinding.FragmentAirBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.AirControl
import unnamed.AirProtocolV1
import unnamed.AirProtocolV2
import unnamed.AirStateStep
import unnamed.AppDialog
import unnamed.KeyFeedback
import unnamed.showAirClockDialog

class AirFragment : BaseFragment<FragmentAirBinding>(), View.OnClickListener  {
    
    /**
     * Starts false on every new instance, so the screen opens powered off, and only the power
     * button flips it.
     */
    private var isPowerOn = false
    /**
     * Read once when the fragment is created from readBits(9, 4) of the chosen protocol; after
     * that only the +/- buttons change it, and this value is not clamped to 16..30.
     */
    private var temperature = when (AirControl.protocolVersion) {
        "97_1" -> AirProtocolV1.toTemperature(AirProtocolV1.readBits(9, 4))
        "97_2" -> AirProtocolV2.toTemperature(AirProtocolV2.readBits(9, 4))
        else -> AirProtocolV1.toTemperature(AirProtocolV1.readBits(9, 4))
    }
    
    companion object {
        private const val MIN_TEMP = 16
        private const val MAX_TEMP = 30
    }

    // Half circle progress per degree above MIN_TEMP
    private val scaleFactor = 7.14

    private fun updatePowerState() {
        if (!isPowerOn) {
            getDataBinding().speedText.setBackgroundResource(R.mipmap.icon_wind_speed)
            // Hide all components when powered off
            getDataBinding().temText.visibility = View.INVISIBLE
            getDataBinding().temModeText.visibility = View.INVISIBLE
            getDataBinding().airText.visibility = View.INVISIBLE
            getDataBinding().temTopText.visibility = View.INVISIBLE
            // Reset circle
            val mod = (scaleFactor * 0).toInt()
            getDataBinding().halfCircleView.progress = if (mod > 95) 100 else mod
            getDataBinding().halfCircleView.invalidate()
        } else {
            // Show all components when powered on
            updateWindLevelIcon()
            getDataBinding().temText.visibility = View.VISIBLE
            getDataBinding().temModeText.visibility = View.VISIBLE
            getDataBinding().airText.visibility = View.VISIBLE
            getDataBinding().temTopText.visibility = View.VISIBLE
            // Update temperature display
            updateTemperatureView()
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_air
    }
    
    private fun updateWindLevelIcon() {
        // For V2 the level is built from two pulse values in the state and not read through
        // readBits.
        val windLevel = when (AirControl.protocolVersion) {
            "97_1" -> AirProtocolV1.getWindLevel()
            "97_2" -> {
                // Two wind bits, a pulse of 1660 marks a set bit
                var windBits = ""
                // i = 0 and 1 read state[11] and state[13], with the first giving the high bit;
                // for example state[11] == 1660 and state[13] == 1530 give "10", which is level 2.
                for (i in 0..1) {
                    windBits = if (AirProtocolV2.state[2 * (i + 5) + 1] == 1660) windBits + "1" else windBits + "0"
                }
                when (windBits) {
                    "00" -> 0
                    "01" -> 1
                    "10" -> 2
                    "11" -> 3
                    else -> 0
                }
            }
            else -> AirProtocolV1.getWindLevel()
        }
        
        // Levels 0..3 map to icons level1..level4; any other value gets the same plain icon as the
        // powered-off state.
        val iconResId = when (windLevel) {
            0 -> R.mipmap.icon_wind_level1
            1 -> R.mipmap.icon_wind_level2
            2 -> R.mipmap.icon_wind_level3
            3 -> R.mipmap.icon_wind_level4
            else -> R.mipmap.icon_wind_speed
        }
        
        getDataBinding().speedText.setBackgroundResource(iconResId)
    }
    
    override fun initDataObserver() {
    
    }
    
    override fun initView() {
        getDataBinding().onOffLayout.setOnClickListener(this)
        getDataBinding().modeText.setOnClickListener(this)
        getDataBinding().speedText.setOnClickListener(this)
        getDataBinding().addText.setOnClickListener(this)
        getDataBinding().reduceText.setOnClickListener(this)
        getDataBinding().sunText.setOnClickListener(this)
        getDataBinding().snowText.setOnClickListener(this)
        getDataBinding().horText.setOnClickListener(this)
        getDataBinding().verText.setOnClickListener(this)
        getDataBinding().clockText.setOnClickListener(this)
        getDataBinding().moreText.setOnClickListener(this)
        getDataBinding().temModeText.text = AirControl.getTemModeText()
        updateTemperatureView()
        // Runs after updateTemperatureView so the readouts it just filled are hidden again when
        // power is off.
        updatePowerState()
    }
    
    private fun updateTemperatureView() {
        getDataBinding().airText.text = "$temperature℃"
        val mod = (scaleFactor * (temperature - MIN_TEMP)).toInt()
        getDataBinding().halfCircleView.progress = if (mod > 95) 100 else mod
        getDataBinding().halfCircleView.invalidate()
        getDataBinding().temText.text = "$temperature"
    }
    
    override fun onClick(v: View) {
        // Only the power button works while powered off
        if (!isPowerOn && v != getDataBinding().onOffLayout) {
            return
        }
        KeyFeedback.perform()
        when (v) {
            getDataBinding().onOffLayout -> {
                // The flag flips first, so both the UI update and AirControl.powerOn get the new
                // state.
                isPowerOn = !isPowerOn
                updatePowerState()
                AirControl.powerOn(isPowerOn)
            }
            getDataBinding().modeText -> {
                val cmd = when (AirControl.protocolVersion) {
                    "97_1" -> {
                        // Reads the three mode bits at 1, steps them with AirStateStep.nextMode
                        // and stores the result back into state before encoding, so the next press
                        // starts from the new mode.
                        AirProtocolV1.state = AirProtocolV1.writeBits(1, AirStateStep.nextMode(AirProtocolV1.readBits(1, 3)), AirProtocolV1.state)
                        AirProtocolV1.encode(AirProtocolV1.state)
                    }
                    "97_2" -> {
                        AirProtocolV2.state = AirProtocolV2.writeBits(1, AirStateStep.nextMode(AirProtocolV2.readBits(1, 3)), AirProtocolV2.state)
                        AirProtocolV2.encode(AirProtocolV2.state)
                    }
                    else -> {
                        // Fall back to 97_1
                        AirProtocolV1.state = AirProtocolV1.writeBits(1, AirStateStep.nextMode(AirProtocolV1.readBits(1, 3)), AirProtocolV1.state)
                        AirProtocolV1.encode(AirProtocolV1.state)
                    }
                }
                AirControl.sendBytes(cmd)

                // Update mode text
                getDataBinding().temModeText.text = AirControl.getTemModeText()
            }
            getDataBinding().speedText -> {
                val cmd = when (AirControl.protocolVersion) {
                    "97_1" -> {
                        // Same pattern as mode, on the two wind bits at 5 stepped by
                        // nextWindSpeed; the icon below is refreshed from the state written here.
                        AirProtocolV1.state = AirProtocolV1.writeBits(5, AirStateStep.nextWindSpeed(AirProtocolV1.readBits(5, 2)), AirProtocolV1.state)
                        AirProtocolV1.encode(AirProtocolV1.state)
                    }
                    "97_2" -> {
                        AirProtocolV2.state = AirProtocolV2.writeBits(5, AirStateStep.nextWindSpeed(AirProtocolV2.readBits(5, 2)), AirProtocolV2.state)
                        AirProtocolV2.encode(AirProtocolV2.state)
                    }
                    else -> {
                        // Fall back to 97_1
                        AirProtocolV1.state = AirProtocolV1.writeBits(5, AirStateStep.nextWindSpeed(AirProtocolV1.readBits(5, 2)), AirProtocolV1.state)
                        AirProtocolV1.encode(AirProtocolV1.state)
                    }
                }
                AirControl.sendBytes(cmd)

                // Update wind level icon
                updateWindLevelIcon()
            }
            getDataBinding().addText -> {
                // Clamped after the increment, for example 30 becomes 31 and then 30 again; the
                // arc and text are redrawn before AirControl.adjustTemperature(1) is called.
                temperature++
                if (temperature > MAX_TEMP) temperature = MAX_TEMP
                updateTemperatureView()
                AirControl.adjustTemperature(1)
            }
            getDataBinding().reduceText -> {
                // At 16 a press gives 15, which is clamped back to 16, before adjustTemperature(0)
                // is called.
                temperature--
                if (temperature < MIN_TEMP) temperature = MIN_TEMP
                updateTemperatureView()
                AirControl.adjustTemperature(0)
            }
            getDataBinding().sunText -> {
                // Sun and snow set the mode through AirControl.setMode with 1 and 0 and do not
                // refresh temModeText.
                AirControl.setMode(1)
            }
            getDataBinding().snowText -> {
                AirControl.setMode(0)
            }
            getDataBinding().horText -> {
                // Horizontal swing passes 2 and vertical swing passes 1 to AirControl.changeSwing.
                AirControl.changeSwing(2)
            }
            getDataBinding().verText -> {
                AirControl.changeSwing(1)
            }
            getDataBinding().clockText -> {
                // The callback is empty, so nothing in this fragment changes when the clock dialog
                // finishes.
                showAirClockDialog(requireActivity()) {}
            }
            getDataBinding().moreText -> {
                requireActivity().showAirMoreDialog {}
            }
        }
    }

    /**
     * Builds the extra-keys dialog on the calling activity. The title and cancel views use ids
     * from com.jallenia.ad.R, and the quiet and lighting views use ids from the app's own R. Quiet
     * and lighting only call onCompleted and leave the dialog open, while cancel and other_view
     * dismiss it.
     */
    private fun FragmentActivity.showAirMoreDialog(onCompleted: () -> Unit) {
        val dialog = AppDialog(this)
        // Inflated with a null parent because the view is handed to the dialog through
        // setContentView below.
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_air_more_operate, null)
        val titleView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val quietView = contentView.findViewById<TextView>(R.id.tv_quiet)
        val lightingView = contentView.findViewById<TextView>(R.id.tv_lighting)
        val cancelView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val otherView = contentView.findViewById<View>(R.id.other_view)
        titleView.text = "\u6269\u5c55\u6309\u952e"
        quietView.setOnClickListener { onCompleted() }
        lightingView.setOnClickListener { onCompleted() }
        cancelView.setOnClickListener { dialog.dismiss() }
        otherView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(contentView)
        dialog.setCancelable(true)
        dialog.show()
    }
    
}
