package com.rentavel.mobile;

import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.ClickAction;
import unnamed.Composer;
import unnamed.EventCallback;
import unnamed.TwoArgFunction;

/**
 * One class serves two composable entry points; kind picks which one invoke calls with the
 * captured arguments.
 */
public final class ScreenInvoker implements TwoArgFunction {
  public final int kind;
  public final PushedScreen screen;
  public final Callback0 navigator;
  public final TwoArgFunction content;
  public final Callback1 state;
  public final EventCallback onEvent;
  public final ClickAction onAction;
  public final int index;
  public ScreenInvoker(PushedScreen screen, Callback0 navigator, TwoArgFunction content,
      Callback1 state, EventCallback onEvent, ClickAction onAction, int index, int kind) {
    this.kind = kind;
    this.screen = screen;
    this.navigator = navigator;
    this.content = content;
    this.state = state;
    this.onEvent = onEvent;
    this.onAction = onAction;
    this.index = index;
  }
  @Override
  public final Object invoke(Object composer, Object changed) {
    return switch (this.kind) {
      case 0 -> MainActivityKt.recomposePushedScreen(this.screen, this.navigator, this.content, this.state, this.onEvent, this.onAction, this.index, (Composer)composer, ((Integer)changed).intValue());
      // Any kind other than 0 calls the content variant.
      default -> MainActivityKt.recomposePushedScreenContent(this.screen, this.navigator, this.content, this.state, this.onEvent, this.onAction, this.index, (Composer)composer, ((Integer)changed).intValue());
    };
  }
}
