/*
 * Background thread that empties the directories listed in GarbageClear's shared static fields.
 * For each of the first dirCount entries in dirs, it opens the directory read-only and lists its
 * entries. It then opens each entry read-write at the directory path plus the entry name, deletes
 * it and adds its size to savedFileSize. Progress, directory status and the last deleted path are
 * written to GarbageClear's progress, dirState and deleteInfo fields. Failures on a file or a
 * directory are caught so the loop goes on to the next one.
 */
package unnamed;

import cn.zqk.ui.GarbageClear;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.List;

final class DirectoryCleaner extends Thread {
    private ThreadLauncher owner;

    DirectoryCleaner(ThreadLauncher launcher) {
        this.owner = launcher;
    }

    public final void run() {
        try {
            FileConnection dirConnection = null;
            List entryList = null;
            System.out.println("dircount =" + GarbageClear.dirCount);
            GarbageClear.progress = "*" + GarbageClear.dirCount;
            // dirs must hold at least dirCount entries, or the index goes past the array and the
            // outer catch ends the whole run.
            for (int n = 0; n < GarbageClear.dirCount; n++) {
                System.out.println("every is " + GarbageClear.dirs[n]);
                GarbageClear.progress += GarbageClear.dirs[n];
                if (GarbageClear.dirs[n] == "")
                    continue;
                try {

                    // Read access is enough for exists, isDirectory and list; each entry is
                    // deleted through its own connection.
                    dirConnection = (FileConnection) Connector.open(GarbageClear.dirs[n], Connector.READ);
                    if (dirConnection.exists()) {
                        GarbageClear.dirState = " --is dir";
                        System.out.println("exist this dir");
                        if (!dirConnection.isDirectory()) {
                            // continue inside the try still runs the finally block, so the
                            // directory connection is closed.
                            continue;
                        }
                        entryList = new List("list", List.IMPLICIT);
                        Enumeration entries = dirConnection.list();
                        while (entries.hasMoreElements()) {
                            String entryName = entries.nextElement().toString();
                            entryList.append(entryName, null);
                            System.out.println(entryName);
                            GarbageClear.fileCount += 1;
                            System.out.println(GarbageClear.fileCount);
                            // The name is appended straight to the directory URL, so each dirs
                            // entry must end with a path separator.
                            String filePath = GarbageClear.dirs[n] + entryName;
                            FileConnection fileConnection = null;
                            try {
                                fileConnection = (FileConnection) Connector.open(filePath, Connector.READ_WRITE);
                                if (fileConnection.exists()) {
                                    // The size is read before deleting, and it is added only when
                                    // delete does not throw.
                                    long size = fileConnection.fileSize();
                                    // Subdirectories are listed with a trailing slash; deleting
                                    // one that is not empty throws and is only logged, so nested
                                    // files are left in place.
                                    fileConnection.delete();
                                    GarbageClear.savedFileSize += size;
                                    System.out.println("filesize is " + size);
                                    System.out.println("GarbageClear.instance.savefilesize is " + GarbageClear.savedFileSize);
                                }
                            } catch (Exception deleteError) {
                                System.out.println("deleteFileErr:" + deleteError.toString());
                            } finally {
                                try {
                                    if (fileConnection != null)
                                        fileConnection.close();
                                } catch (Exception closeError) {
                                }
                            }
                            // Overwritten for each entry, so it holds only the latest path, and it
                            // is cleared once the directory is done.
                            GarbageClear.deleteInfo = " delete " + GarbageClear.dirs[n] + entryName + "\n";
                        }
                        GarbageClear.deleteInfo = "";
                    } else {
                        GarbageClear.dirState = "";
                    }
                } catch (Exception openError) {
                    // A failure while opening or listing marks the directory and moves on to the
                    // next one.
                    GarbageClear.dirState = "open dir error";
                } finally {
                    try {
                        if (dirConnection != null)
                            dirConnection.close();
                    } catch (Exception closeError) {
                    }
                }
            }
        } catch (Exception error) {
            System.out.println("get file error!!!!!!");
        }
    }
}
