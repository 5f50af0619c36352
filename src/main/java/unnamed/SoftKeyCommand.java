package unnamed;

public final class SoftKeyCommand
{
  private String label;
  private int type;
  private int priority;

  public SoftKeyCommand(String label, int type, int priority)
  {
    this.label = label;
    this.type = type;
    this.priority = priority;
  }

  public final String getLabel() {
    return this.label;
  }

  // the priority is the soft key slot: 0 left, 1 right
  public final int getPriority() {
    return this.priority;
  }
}
