/*
 * Binds or edits a withdrawal receiving account, either Alipay or a bank card, and publishes the
 * repository's Resource through LiveData. fetchDrawCashBind turns on the shared loading indicator
 * and launches a coroutine in viewModelScope. It then picks a DataRepository call from fromType
 * and hides loading at the end. An empty account hides loading itself, shows a toast and returns
 * early without posting a result. An unrecognised fromType only shows a toast.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class BindReceivingAccountViewModel @Inject constructor(
  private val dataRepository: DataRepository,
  private val globalRepository: GlobalRepository
) : ViewModel() {

  /**
   * Only this ViewModel writes results; observers get the read-only bindResultLiveData view of the
   * same object.
   */
  private val bindResultPrivate = MutableLiveData<Resource<Any>>()
  val bindResultLiveData: LiveData<Resource<Any>> = bindResultPrivate

  /**
   * "aliPay" and "bank" call the add endpoints, and "exchangeAliPay" and "exchangeBank" call the
   * edit endpoints. For example, fromType "bank" with an empty account shows a toast and leaves
   * bindResultLiveData unchanged.
   */
  fun fetchDrawCashBind(fromType: String, account: String) {
    globalRepository.showLoading(true)
    viewModelScope.launch {
      when (fromType) {
        "aliPay" -> {
          if (account.isEmpty()) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请填写支付宝账号")
            // Returning here skips the final showLoading(false), so loading has to be hidden just
            // above.
            return@launch
          }
          bindResultPrivate.value = dataRepository.fetchDrawCashAddAlipay(account)
        }
        "exchangeAliPay" -> {
          if (account.isEmpty()) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请填写支付宝账号")
            return@launch
          }
          bindResultPrivate.value = dataRepository.fetchEditAliPay(account)
        }
        "bank" -> {
          if (account.isEmpty()) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请填写银行卡号")
            return@launch
          }
          bindResultPrivate.value = dataRepository.fetchDrawCashAddBank(account)
        }
        "exchangeBank" -> {
          if (account.isEmpty()) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请填写银行卡号")
            return@launch
          }
          bindResultPrivate.value = dataRepository.fetchEditBank(account)
        }
        else -> globalRepository.showToast("操作失败，请联系客服")
      }
      // Runs after every branch that did not return early, including the unrecognised-type branch.
      globalRepository.showLoading(false)
    }
  }

}
