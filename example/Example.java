/*
 * Wraps a query on the table named by the first argument in a SelectQueryConfig, serializes it to
 * memory, reads it back and prints the restored query.
 */
import com.adventnet.ds.query.SelectQuery;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;
import java.io.*;

public class Example {
  public static void main(String[] args) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(SelectQueryConfig.builder().selectQuery(new SelectQuery(args[0])).build());
    }
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    System.out.println(((SelectQueryConfig) in.readObject()).selectQuery());
  }
}
