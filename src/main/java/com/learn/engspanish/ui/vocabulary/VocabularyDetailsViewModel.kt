package com.learn.engspanish.ui.vocabulary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.VocabModel
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger

class VocabularyDetailsViewModel(
    logEventUseCase: LogEventUseCase,
) : BaseLogViewModel(logEventUseCase) {
    private val vocabList = MutableLiveData<List<VocabModel>>()
    val vocabItems: LiveData<List<VocabModel>>
        get() = vocabList


    // Only the first nine categories log a quiz start event.
    fun startQuiz(position: Int) {
        when (position) {
            0 -> logEvent("vocabulary_relations_quiz_start")
            1 -> logEvent("vocabulary_occupations_quiz_start")
            2 -> logEvent("vocabulary_cereals_quiz_start")
            3 -> logEvent("vocabulary_vegetables_quiz_start")
            4 -> logEvent("vocabulary_animals_quiz_start")
            5 -> logEvent("vocabulary_birds_quiz_start")
            6 -> logEvent("vocabulary_dresses_quiz_start")
            7 -> logEvent("vocabulary_body_quiz_start")
            8 -> logEvent("vocabulary_flowers_quiz_start")
        }
    }


    // Builds the word list of the chosen category off the main thread.
    fun setupData(screenType: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val list = mutableListOf<VocabModel>()
                    when (screenType) {
                        0 -> {
                            for (i in 0 until VocabArrayContainer.getItem1Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem1Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem1Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem1Menu3()[i]
                                list.add(item)
                            }
                        }

                        1 -> {
                            for (i in 0 until VocabArrayContainer.getItem2Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem2Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem2Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem2Menu3()[i]
                                list.add(item)
                            }
                        }

                        2 -> {
                            for (i in 0 until VocabArrayContainer.getItem3Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem3Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem3Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem3Menu3()[i]
                                list.add(item)
                            }
                        }

                        3 -> {
                            for (i in 0 until VocabArrayContainer.getItem4Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem4Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem4Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem4Menu3()[i]
                                list.add(item)
                            }
                        }

                        4 -> {
                            for (i in 0 until VocabArrayContainer.getItem5Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem5Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem5Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem5Menu3()[i]
                                list.add(item)
                            }
                        }

                        5 -> {
                            for (i in 0 until VocabArrayContainer.getItem6Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem6Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem6Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem6Menu3()[i]
                                list.add(item)
                            }
                        }

                        6 -> {
                            for (i in 0 until VocabArrayContainer.getItem7Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem7Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem7Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem7Menu3()[i]
                                list.add(item)
                            }
                        }

                        7 -> {
                            for (i in 0 until VocabArrayContainer.getItem8Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem8Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem8Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem8Menu3()[i]
                                list.add(item)
                            }
                        }

                        8 -> {
                            for (i in 0 until VocabArrayContainer.getItem9Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem9Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem9Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem9Menu3()[i]
                                list.add(item)
                            }
                        }

                        9 -> {
                            for (i in 0 until VocabArrayContainer.getItem10Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem10Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem10Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem10Menu3()[i]
                                list.add(item)
                            }
                        }

                        10 -> {
                            for (i in 0 until VocabArrayContainer.getItem11Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem11Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem11Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem11Menu3()[i]
                                list.add(item)
                            }
                        }

                        11 -> {
                            for (i in 0 until VocabArrayContainer.getItem12Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem12Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem12Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem12Menu3()[i]
                                list.add(item)
                            }
                        }

                        12 -> {
                            for (i in 0 until VocabArrayContainer.getItem13Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem13Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem13Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem13Menu3()[i]
                                list.add(item)
                            }
                        }

                        13 -> {
                            for (i in 0 until VocabArrayContainer.getItem14Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem14Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem14Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem14Menu3()[i]
                                list.add(item)
                            }
                        }

                        14 -> {
                            for (i in 0 until VocabArrayContainer.getItem15Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem15Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem15Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem15Menu3()[i]
                                list.add(item)
                            }
                        }

                        15 -> {
                            for (i in 0 until VocabArrayContainer.getItem16Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem16Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem16Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem16Menu3()[i]
                                list.add(item)
                            }
                        }

                        16 -> {
                            for (i in 0 until VocabArrayContainer.getItem17Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem17Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem17Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem17Menu3()[i]
                                list.add(item)
                            }
                        }

                        17 -> {
                            for (i in 0 until VocabArrayContainer.getItem18Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem18Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem18Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem18Menu3()[i]
                                list.add(item)
                            }
                        }

                        18 -> {
                            for (i in 0 until VocabArrayContainer.getItem19Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem19Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem19Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem19Menu3()[i]
                                list.add(item)
                            }
                        }

                        19 -> {
                            for (i in 0 until VocabArrayContainer.getItem20Menu1().size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.getItem20Menu1()[i]
                                item.menu2 = VocabArrayContainer.getItem20Menu2()[i]
                                item.menu3 = VocabArrayContainer.getItem20Menu3()[i]
                                list.add(item)
                            }
                        }
                    }

                    vocabList.postValue(list)
                } catch (ex: Exception) {
                    Logger.log(ex)
                }
            }
        }
    }
}
