package com.ixralin.university

import com.ixralin.university.base.BaseViewModel

/**
 * The ViewModel of the home screen and the drawer; the menu calls live in BaseViewModel.
 */
class AegisViewModel : BaseViewModel()
