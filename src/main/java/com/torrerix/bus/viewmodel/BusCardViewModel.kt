/*
 * Holds the bus card list in cardLiveData and sends every change through BusCardRepository.
 * getAllBusCard collects the repository flow in viewModelScope and posts each list. The other
 * methods search cardLiveData.value, which is null until the first post, so those searches are
 * skipped until then. A card with use == 1 is the card in use, and whenever a card takes that role
 * its id is passed to NfcHelper.
 */
package com.torrerix.bus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.bus.R
import com.torrerix.bus.data.BusDataManager
import com.torrerix.bus.repository.BusCardRepository
import com.relax.game.utils.util.DateTimeUtil
import com.obraren.game.base.nfc.NfcHelper
import com.obraren.tools.dao.entity.BusCard
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.StringDecoder

class BusCardViewModel: ViewModel() {
    private val repository = BusCardRepository()

    val cardLiveData = MutableLiveData<List<BusCard>>()

    fun createBusCard(id: String, money: String) {
        // This count of added cards comes from BusDataManager. A new card is named with a decoded
        // prefix plus this number, so the third card added gets 3. The count is saved only after
        // an insert.
        val count = BusDataManager.addBusCardCount + 1

        //先判断有没有这个Id,如果有的直接让他更新下数据
        if(count != 1) {
            // When a card with the same id exists, only its money changes and no card is created
            // or counted.
            val cards = cardLiveData.value
            cards?.let {
                for(c in it) {
                    if(id == c.id) {
                        c.money = money
                        update(c)
                        return
                    }
                }
            }
        }

        val date = DateTimeUtil.machi(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMddHHmm_en)

        val busCard = BusCard()
        busCard.id = id
        busCard.money = money
        busCard.name = "${StringDecoder.huren("")}$count"
        busCard.img = R.mipmap.ic_card_cover_one
        busCard.date = date

        val cards = cardLiveData.value
        // If the list is empty or not yet loaded, the new card becomes the card in use.
        if(cards == null || cards.isEmpty()) {
            busCard.use = 1
            NfcHelper().setNfcCardNumber(busCard.id)
        }

        // cardLiveData isn't changed here; the new card arrives through the flow collected in
        // getAllBusCard.
        repository.insert(busCard)

        BusDataManager.addBusCardCount = count
    }

    fun delete(busCard: BusCard) {
        // Deleting the card in use passes that role to the first other card in the list. If it was
        // the only card, no card is left in use.
        if(busCard.use == 1) {
            val cards = cardLiveData.value

            cards?.let {
                for(c in it) {
                    if(c.id != busCard.id) {
                        c.use = 1
                        update(c)
                        NfcHelper().setNfcCardNumber(c.id)
                        break
                    }
                }
            }
        }

        repository.delete(busCard)
    }

    fun getAllBusCard() {
        viewModelScope.launch {
            repository.getAllBusCard().collect {
                cardLiveData.postValue(it)
            }
        }

    }

    fun update(busCard: BusCard) {
        repository.update(busCard)
    }

    /**
     * 更新卡片封面
     */
    fun updateBusCardCover(id: String, img: Int) {
        val cards = cardLiveData.value

        cards?.let {
            for(b in it) {
                // The loop doesn't stop at the first match, so every card with this id gets the
                // new cover.
                if(b.id == id) {
                    b.img = img
                    update(b)
                }
            }
        }
    }

    /**
     * 使用一个公交卡
     * @param card 被使用的卡
     */
    fun useBusCard(card: BusCard) {
        val cards = cardLiveData.value

        cards?.let {
            // Every card in use is cleared first. If card is one of them, it is updated twice:
            // first with 0, then with 1.
            for(b in it) {
                if(b.use == 1) {
                    b.use = 0
                    update(b)
                }
            }
        }
        card.use = 1
        update(card)
        NfcHelper().setNfcCardNumber(card.id)
    }
}
