package com.rentavel.mobile.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The language pill and its menu (LanguageDropdownKt) for Kotlin callers. */
@Composable
fun LanguageDropdown(modifier: Modifier = Modifier) = LanguageDropdownKt.LanguageDropdown(modifier, currentComposer, 0, 0)
