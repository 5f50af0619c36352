package org.pook;

import unnamed.SoftKeyCommand;

public final class CommandFactory
{
  // the select command in the left soft key, which a panel replaces with its own
  public static SoftKeyCommand create()
  {
    return new SoftKeyCommand("OK", 1, 0);
  }
}
