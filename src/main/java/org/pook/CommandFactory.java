package org.pook;

import unnamed.Command2;

public final class CommandFactory
{
  // the select command in the left soft key, which a panel replaces with its own
  public static Command2 create()
  {
    return new Command2("OK", 1, 0);
  }
}
