/*
 * Backs a rental renewal screen. It holds the user's chosen rent price and overdue-handling
 * option, and runs the repository calls that load renewal goods, preview a renewal and create the
 * renewal order. Each result is published through a read-only LiveData backed by a private mutable
 * one. Loading goods and creating the order forward every Resource from a flow while a global
 * loading indicator is shown. The preview returns a single Resource and turns failures into a
 * toast.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPayInfoDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewRenewViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    private val selectRentTypePrivate = MutableLiveData<RenewGoodsDTO.Price>()
    val selectRentType: LiveData<RenewGoodsDTO.Price> get() = selectRentTypePrivate

    private val selectOverdueSolveTypePrivate = MutableLiveData<RenewGoodsDTO.OverdueSolveX>()
    val selectOverdueSolveType: LiveData<RenewGoodsDTO.OverdueSolveX> get() = selectOverdueSolveTypePrivate

    private val countDownNumPrivate = MutableLiveData(-1000L)
    val countDownNumLiveData: LiveData<Long> get() = countDownNumPrivate

    private val payInfoPrivate = MutableLiveData<Resource<RenewPayInfoDTO.PayInfo>>()
    val payInfo: LiveData<Resource<RenewPayInfoDTO.PayInfo>> get() = payInfoPrivate

    private val renewGoodsPrivate = MutableLiveData<Resource<RenewGoodsDTO.RenewGoods>>()
    val renewGoods: LiveData<Resource<RenewGoodsDTO.RenewGoods>> get() = renewGoodsPrivate
    
    private val renewPreCreatePrivate = MutableLiveData<Resource<RenewPreCreateDTO.RenewPreCreate>>()
    val renewPreCreate: LiveData<Resource<RenewPreCreateDTO.RenewPreCreate>> get() = renewPreCreatePrivate
    
    private val renewCreatePrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>>()
    val renewCreate: LiveData<Resource<RentCreateDTO.RentCreate>> get() = renewCreatePrivate

    /**
     * Uses setValue, so it must be called on the main thread, and active observers get the new
     * choice at once.
     */
    fun setRentType(rentType: RenewGoodsDTO.Price) {
        selectRentTypePrivate.value = rentType
    }

    fun setOverdueSolveType(overdueSolveType: RenewGoodsDTO.OverdueSolveX) {
        selectOverdueSolveTypePrivate.value = overdueSolveType
    }

    /**
     * The loading indicator turns on before the coroutine starts. Every emitted Resource is
     * forwarded unfiltered, whatever its state.
     */
    fun fetchRenewGoods(rentNo: String) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            dataRepository.fetchRenewGoods(rentNo).collect {
                renewGoodsPrivate.value = it
            }
            // Reached only after the flow finishes, so the indicator stays up for the whole
            // collection.
            globalRepository.showLoading(false)
        }
    }
    
    fun fetchRenewPreCreate(rentNo: String, protocolNo: String, goodsPriceId: Int, overdueSolveType: String?) {
        viewModelScope.launch {
            // A null overdue option is replaced with an empty string before the call.
            val resource = dataRepository.fetchRenewPreCreate(rentNo, protocolNo, goodsPriceId, overdueSolveType ?: "")
            // Only a success reaches observers. Any other result leaves renewPreCreate unchanged
            // and shows its error text instead.
            if (resource is Resource.Success) {
                renewPreCreatePrivate.value = resource
            } else {
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }
    
    /**
     * Follows the same loading and forwarding order as fetchRenewGoods. The amounts and pay type
     * pass through unchanged.
     */
    fun fetchRenewCreate(rentNo: String, protocolNo: String, goodsPriceId: Int, overdueSolveType: String?, rechargeMoney: String, balanceMoney: String, payType: String) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            dataRepository.fetchRenewCreate(rentNo, protocolNo, goodsPriceId, overdueSolveType ?: "", rechargeMoney, balanceMoney, payType).collect {
                renewCreatePrivate.value = it
            }
            globalRepository.showLoading(false)
        }
    }
}
