package com.sysabex.android.base

import androidx.lifecycle.ViewModel

/**
 * 基ViewModel
 * Every page's ViewModel gives its page name; viewModelScope and by viewModels() come with ViewModel.
 * */
abstract class BaseViewModel : ViewModel(), IGetPageName
