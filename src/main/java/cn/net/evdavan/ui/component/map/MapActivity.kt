/*
 * Shows a full-screen map with a route between two locations passed in the launching intent, and
 * passes the same pair to toAppNavigation when navigation is called through the bound eventProxy.
 * An observer ties the map view to the activity lifecycle, and the map saves its own state
 * alongside the activity's. Both locations are stored only when both extras are LocationDO, so
 * otherwise navigation receives null coordinates.
 */
package cn.net.evdavan.ui.component.map

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.databinding.MapActivityBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.toAppNavigation

class MapActivity : AppCompatActivity() {
    lateinit var binding: MapActivityBinding
    private var currentLocation :LocationDO? = null
    private var targetLocation :LocationDO? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        val uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        binding = MapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()
        // The saved bundle is handed to the observer so the map view can restore what it wrote in
        // onSaveInstanceState.
        lifecycle.addObserver(binding.locationMap.
            MapViewLifecycleObserver(binding.locationMap,savedInstanceState))
        val currentLocationS = intent.getSerializableExtra("currentLocation")
        val targetLocationS  = intent.getSerializableExtra("targetLocation")
        if (currentLocationS is LocationDO && targetLocationS is LocationDO){
            targetLocation = targetLocationS
            currentLocation = currentLocationS
            // Missing coordinates fall back to 0.0, and the last argument is true only when the
            // current location's errorCode is 0.
            binding.locationMap.showRoutePlan(
                currentLocationS.latitude ?: 0.0,
                (currentLocationS.longitudu ?: 0.0),
                (targetLocationS.latitude ?: 0.0) ,
                (targetLocationS.longitudu ?: 0.0) ,
                currentLocationS.errorCode == 0)
        }
        binding.toolbar.rlClose.setOnClickListener {
            finish()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.locationMap.onSaveInstanceState(outState)
    }
    inner class EventProxy{
        fun navigation(){
            val msg = toAppNavigation(this@MapActivity,
                Pair(currentLocation?.latitude,currentLocation?.longitudu),
                Pair(targetLocation?.latitude,targetLocation?.longitudu), "")
            // A non-null result from toAppNavigation is shown as a short toast, and a null result
            // shows nothing.
            msg?.let {
                Toast.makeText(this@MapActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
