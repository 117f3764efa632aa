/*
 * Empty ViewModel base that gives the app's view models a common supertype.
 */
package com.rendalia.common.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
