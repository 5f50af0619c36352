package unnamed;

/**
 * Listener có chức năng thực thi khối lệnh nào đó khi người
 * dùng kích hoạt một hàm câu lệnh trong giao diện người dùng.
 *
 */
public interface Listener
{
    void onAction(SoftKeyCommand command);
}
